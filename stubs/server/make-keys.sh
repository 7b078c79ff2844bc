#!/usr/bin/env bash
# Build time: makes the stand-in server's key, for every host name in the hosts file, and the trust
# store through which the app's JVM trusts it.   $1 = output folder, $2 = hosts file
set -euo pipefail
OUT=$1; HOSTS=$2; PASS=stand-in
rm -rf "$OUT"; mkdir -p "$OUT"
san=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$HOSTS")
keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in -ext "SAN=$san" \
  -keystore "$OUT/server.p12" -storetype PKCS12 -storepass $PASS -keypass $PASS
keytool -exportcert -alias stand-in -keystore "$OUT/server.p12" -storepass $PASS -file "$OUT/server.crt"
keytool -importcert -noprompt -alias stand-in -file "$OUT/server.crt" -keystore "$OUT/truststore.p12" \
  -storetype PKCS12 -storepass $PASS
