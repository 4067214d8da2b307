// Stands for kotlin.jvm.functions.Function2 taking a rating and a comment.
package callback;

public interface BiCallback extends kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> {
    @Override
    kotlin.Unit invoke(Integer rating, String comment);
}
