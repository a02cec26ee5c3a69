#!/bin/bash
# Stand-in server (stubs/server): makes its TLS key, which the app's https host is served with.
# Usage: keys.sh <dir>  ->  <dir>/standin-server.jks (the server's key, CN app.server.example, SAN each API host;
# the server reads it from standin.server.keystore) and <dir>/standin-trust.jks (its certificate,
# for the client JVM's javax.net.ssl.trustStore). Store password: changeit. Kept while its host list stays the same.
set -euo pipefail
dir="$1"
mkdir -p "$dir"
keys="$dir/standin-server.jks"
trust="$dir/standin-trust.jks"
san=dns:app.server.example,dns:server.example,dns:api.example,dns:api.backend.example,dns:api.merchant.example,dns:shop-api.example,dns:backend.example
if [ ! -f "$keys" ] || [ "$(cat "$dir/standin-san.txt" 2>/dev/null)" != "$san" ]; then
    rm -f "$keys" "$trust"
    keytool -genkeypair -keystore "$keys" -storetype JKS -storepass changeit -keypass changeit \
        -alias standin-server -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=app.server.example \
        -ext SAN="$san"
    echo "$san" > "$dir/standin-san.txt"
fi
if [ ! -f "$trust" ]; then
    keytool -exportcert -keystore "$keys" -storepass changeit -alias standin-server -file "$dir/standin-server.cer"
    keytool -importcert -noprompt -keystore "$trust" -storetype JKS -storepass changeit \
        -alias standin-server -file "$dir/standin-server.cer"
fi
