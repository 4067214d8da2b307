#!/usr/bin/env python3
"""Write the exclude list (file of paths relative to src/main/java, e.g. check.py's excluded.txt) into pom.xml,
folding whole folders to dir/**."""
import os, sys, re
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__))); SRC = ROOT + "/src/main/java"
excl = {l.strip() for l in open(sys.argv[1]) if l.strip()}
allf = {os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs}
excl &= allf
dirs = {}
for f in allf:
    parts = f.split("/")
    for i in range(1, len(parts)):
        dirs.setdefault("/".join(parts[:i]), []).append(f)
full = sorted(d for d, fs in dirs.items() if all(x in excl for x in fs))
top = [d for d in full if not any(d.startswith(o + "/") for o in full)]
pats = [d + "/**" for d in top]
covered = {f for d in top for f in dirs[d]}
pats += sorted(excl - covered)
pats.sort()
pats = [x.replace("$", "?") for x in pats]
block = "<!-- BEGIN excludes -->\n" + "".join(f'                    <exclude name="{p}"/>\n' for p in pats) + "                    <!-- END excludes -->"
p = open(ROOT + "/pom.xml").read()
p = re.sub(r"<!-- BEGIN excludes -->.*?<!-- END excludes -->", lambda m: block, p, flags=re.S)
open(ROOT + "/pom.xml", "w").write(p)
print(len(pats), "patterns for", len(excl), "files")
