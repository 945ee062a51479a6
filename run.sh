#!/usr/bin/env bash
# The start command: builds the app, then runs it under Robolectric (its host) with the stand-in
# services of stubs/ on 127.0.0.1, and prints each screen it goes through (run/.../StartScreens).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -Dstyle.color=never test-compile dependency:build-classpath -Dmdep.outputFile=target/run-cp.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.io.tmpdir=target \
  -cp "target/test-classes:target/classes:$(cat target/run-cp.txt)" com.valnebex.dbweather.StartScreens
