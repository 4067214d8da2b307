// Stands for coil.decode.Decoder.Factory (Coil 2): Decoder.Factory.create(result, options, imageLoader).
package b5;

public interface j_2 {
    k_2 a(d5.n_2 result, j5.o options, a5.m_2 imageLoader);

    /** The real Decoder.Factory that hands on to this one. */
    default coil.decode.Decoder.Factory real() {
        return (result, options, imageLoader) -> a(new d5.n_2(result), new j5.o(options), new a5.m_2(imageLoader));
    }
}
