#!/usr/bin/env bash
# Builds every module and runs all tests: MariaDB (the machine's, or Debian's installed and started here),
# the project's own password-protected redis-server, the schema under sql/, then the Maven reactor.
set -euo pipefail
cd "$(dirname "$0")"
REDIS_PORT=6391
REDIS_PWD=panama-redis
export DEBIAN_FRONTEND=noninteractive
apt_updated=
need() { command -v "$1" >/dev/null || { [ -n "$apt_updated" ] || { apt-get update -qq; apt_updated=1; }; apt-get install -y -qq "$2" >/dev/null; }; }

db() { mysql -h127.0.0.1 -uroot "$@"; }
if ! db -e 'select 1' >/dev/null 2>&1; then
    need mariadbd mariadb-server
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
    for i in $(seq 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
    mysql -uroot -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('')" || true
    db -e 'select 1' >/dev/null
fi
for f in sql/*.sql; do [ -e "$f" ] && db < "$f"; done

need redis-server redis-server
if ! redis-cli -p $REDIS_PORT -a $REDIS_PWD --no-auth-warning ping 2>/dev/null | grep -q PONG; then
    redis-server --daemonize yes --bind 127.0.0.1 --port $REDIS_PORT --requirepass $REDIS_PWD --save "" --appendonly no \
        --dir /tmp --logfile /tmp/panama-redis.log
    for i in $(seq 20); do redis-cli -p $REDIS_PORT -a $REDIS_PWD --no-auth-warning ping 2>/dev/null | grep -q PONG && break; sleep 0.5; done
fi

need mvn maven
mvn -B -ntp install "$@"
