#!/usr/bin/env python3
"""Compile src/main/java (minus excludes) + stubs/java + R outside Maven, to a private dir, to see
which first-commit files compile now (run `mvn -q clean generate-sources`, so that target/classes
holds the libraries only, and
`mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt` once first).
usage: check.py OUTDIR [--excl FILE] [--kt-only] [--fixpoint]
  --excl FILE: paths (relative to src/main/java), one a line, left out (default: none)
  --fixpoint: iterate, excluding files with errors, until clean; writes OUTDIR/excluded.txt
  --ktfix: iterate, excluding only Kotlin files with errors, until javac runs once (its errors in javac.log)
Prints errors to OUTDIR/kotlin.log and OUTDIR/javac.log."""
import os, re, subprocess, sys, shutil, glob
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
KJARS = [f"{M2}/org/jetbrains/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar",
         f"{M2}/org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar",
         f"{M2}/org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar",
         f"{M2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar"]
KJARS += glob.glob(f"{M2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar")[:1]
KJARS += sorted(glob.glob(f"{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar"))[-1:]
KJARS += sorted(glob.glob(f"{M2}/org/jetbrains/annotations/*/annotations-*.jar"))[-1:]
CP = open(ROOT + "/target/cp.txt").read().strip() + ":" + ROOT + "/target/classes"
android = [p for p in CP.split(":") if "android-all" in p]

def run(out, excl, kt_only=False):
    src = os.path.join(out, "src")
    shutil.rmtree(src, ignore_errors=True)
    files = []
    for d, _, fs in os.walk(ROOT + "/src/main/java"):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), ROOT + "/src/main/java")
            if rel in excl: continue
            os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(d, f), os.path.join(src, rel))
            files.append(os.path.join(src, rel))
    roots = [r for r in (src, ROOT + "/stubs/java", ROOT + "/target/generated-sources/r") if os.path.isdir(r)]
    allf = [os.path.join(d, f) for r in roots if os.path.isdir(r) for d, _, fs in os.walk(r) for f in fs]
    kt = [f for f in allf if f.endswith(".kt")]
    java = [f for f in allf if f.endswith(".java")]
    kout = os.path.join(out, "kclasses"); jout = os.path.join(out, "jclasses")
    for d in (kout, jout): shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
    klog = ""
    if kt:
        r = subprocess.run(["java", "-Xmx3g", "-cp", ":".join(KJARS), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                            "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-cp", CP, "-d", kout,
                            "-Xnullability-annotations=@android.annotation:warn", "-nowarn"] + roots,
                           capture_output=True, text=True)
        klog = r.stdout + r.stderr
    open(os.path.join(out, "kotlin.log"), "w").write(klog)
    kerr = {}
    for m in re.finditer(r"^(?:e: )?(?:file://)?(/[^:\s]+\.kt):\d+:\d+:? (?:error: )?", klog, re.M):
        pass
    for line in klog.splitlines():
        m = re.match(r"(?:e: )?(?:file://)?(/\S+?\.kt):(\d+):(\d+):? (?:error: )?(.*)", line)
        if m and "warning:" in line: m = None
        if m: kerr.setdefault(m.group(1), []).append(line)
    if kerr or kt_only or ("error:" in klog and not kerr):
        return kerr, {}, klog, ""
    r = subprocess.run(["javac", "-J-Xmx3g", "-nowarn", "-proc:none", "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000",
                        "-cp", kout + ":" + CP, "-d", jout] + java, capture_output=True, text=True)
    jlog = r.stdout + r.stderr
    open(os.path.join(out, "javac.log"), "w").write(jlog)
    jerr = {}
    for line in jlog.splitlines():
        m = re.match(r"(/\S+?\.java):(\d+): error: (.*)", line)
        if m: jerr.setdefault(m.group(1), []).append(line)
    return kerr, jerr, klog, jlog

def rel(out, f):
    s = os.path.join(out, "src") + "/"
    return f[len(s):] if f.startswith(s) else None

def slot():
    import fcntl, time
    while True:
        for i in range(3):
            f = open(f"/tmp/check-slot{i}.lock", "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)

if __name__ == "__main__":
    _slot = slot()  # at most 3 compiles at once on this machine
    out = os.path.abspath(sys.argv[1]); os.makedirs(out, exist_ok=True)
    excl = set()
    if "--excl" in sys.argv:
        excl = {l.strip() for l in open(sys.argv[sys.argv.index("--excl") + 1]) if l.strip()}
    fix = "--fixpoint" in sys.argv
    while True:
        kerr, jerr, klog, jlog = run(out, excl, "--kt-only" in sys.argv)
        if not os.path.exists(os.path.join(out, "kotlin.first.log")) or not excl:
            open(os.path.join(out, "kotlin.first.log"), "w").write(klog)
        bad = {rel(out, f) for f in list(kerr) + list(jerr)}
        outside = [f for f in list(kerr) + list(jerr) if rel(out, f) is None]
        print(f"kotlin errors in {len(kerr)} files, javac errors in {len(jerr)} files; outside src: {len(outside)}", flush=True)
        if not kerr and "error:" in klog:
            print(klog[-3000:])
        if "--ktfix" in sys.argv and kerr:
            excl |= bad; print(f"excluding {len(bad)} Kotlin files", flush=True); continue
        if not fix or not bad or None in bad and len(bad) == 1:
            break
        if outside:
            print("errors outside src/main/java:", outside[:20]); break
        excl |= bad
        print(f"excluding {len(bad)} more (total {len(excl)})", flush=True)
    if fix:
        open(os.path.join(out, "excluded.txt"), "w").write("\n".join(sorted(excl)) + "\n")
