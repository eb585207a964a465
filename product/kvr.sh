#!/bin/bash
# Starts the assembled program (product/target/rcp); its workspace is workspace/ beside this script.
# Without a display: xvfb-run -a -s "-screen 0 1280x900x24" product/target/rcp/kvr.sh
cd "$(dirname "$0")"
exec java -Dosgi.framework=plugins/org.eclipse.osgi.jar -jar plugins/org.eclipse.equinox.launcher.jar \
     -configuration configuration -data workspace -consoleLog "$@"
