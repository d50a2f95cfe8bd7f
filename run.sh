#!/bin/sh
# Builds the mod and starts it in the stand-in game: ./run.sh [world folder], or ./run.sh datagen
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java -cp "target/classes:$(cat target/classpath.txt)" standin.launch.Launcher "$@"
