// Stands for the throw of an exhaustive Kotlin `when` that matched no branch (R8-outlined): kotlin.NoWhenBranchMatchedException.
package kc;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
