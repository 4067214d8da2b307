// Stands for coil.decode.Decoder (Coil 2).
package b5;

public interface k_2 extends coil.decode.Decoder {
}
