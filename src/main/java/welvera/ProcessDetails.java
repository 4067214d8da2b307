/*
 * Value object describing a process by name, pid, importance and whether it is the default
 * process, with field-by-field equality and a matching hash.
 */
package welvera;

public final class ProcessDetails extends ProcessInfo {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }

    /**
     * Any ProcessInfo passes the instanceof test and is then compared field by field. processName
     * must be non-null, both here and in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessInfo) {
            ProcessDetails processInfo = (ProcessDetails) obj;
            if (this.processName.equals(processInfo.processName) && this.pid == processInfo.pid && this.importance == processInfo.importance && this.defaultProcess == processInfo.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each field is mixed in with xor and the multiplier 1000003. The flag maps to 1231 for true
     * and 1237 for false, as Boolean.hashCode does.
     */
    @Override
    public final int hashCode() {
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }
}
