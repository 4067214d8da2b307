// Stands for the throw of an exhaustive Kotlin `when` that matched no branch (R8-outlined): kotlin.NoWhenBranchMatchedException.
package app.errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
