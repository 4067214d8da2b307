/*
 * Immutable stack frame record holding a program counter, symbol, optional file, offset and
 * importance, with equality over all five fields and a matching hash.
 */
package welvera;

public final class StackFrame extends FrameModel {
    public final String file;
    public final long offset;
    public final long pc;
    public final int importance;
    public final String symbol;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final String toString() {
        return "Frame{pc=" + this.pc + ", symbol=" + this.symbol + ", file=" + this.file + ", offset=" + this.offset + ", importance=" + this.importance + "}";
    }

    /**
     * file may be null, and two null files compare equal. symbol must be non-null, or equals and
     * hashCode throw NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FrameModel) {
            StackFrame frameModel = (StackFrame) obj;
            String otherFile = frameModel.file;
            if (this.pc == frameModel.pc && this.symbol.equals(frameModel.symbol) && (this.file == null ? otherFile == null : this.file.equals(otherFile)) && this.offset == frameModel.offset && this.importance == frameModel.importance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each long is folded to an int by xoring its high and low halves, as Long.hashCode does; for
     * example, pc 0x100000002 becomes 1 ^ 2 = 3. The parts are then mixed with 1000003, and a null
     * file counts as 0.
     */
    @Override
    public final int hashCode() {
        long pc = this.pc;
        int hashCode = (((((int) ((pc >>> 32) ^ pc)) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String file = this.file;
        int fileHash = file == null ? 0 : file.hashCode();
        long offset = this.offset;
        return ((((hashCode ^ fileHash) * 1000003) ^ ((int) ((offset >>> 32) ^ offset))) * 1000003) ^ this.importance;
    }
}
