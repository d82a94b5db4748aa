#!/usr/bin/env python3
"""Stand-in for the Electrum server and the block explorer's price API that the wallet talks to.

It serves, on 127.0.0.1, a small made-up chain described by a JSON file:
- Electrum protocol 1.4 (newline-delimited JSON-RPC 2.0 over plain TCP), the methods the app's
  server probe and the wallet engine's stand-in call: server.version, server.ping,
  blockchain.headers.subscribe, blockchain.block.header, blockchain.scripthash.get_history,
  blockchain.scripthash.listunspent, blockchain.transaction.get,
  blockchain.transaction.broadcast, blockchain.estimatefee; any other method gets an error.
- The explorer's price API over plain HTTP: GET /api/v1/prices answers {"time": ..., "USD": ...}.

Start it (Ctrl-C stops it):
    python3 stubs/servers/server.py CHAIN.json --electrum-port 50001 --http-port 8080
The app then uses the Electrum server 127.0.0.1 port 50001 without SSL ("tcp://127.0.0.1:50001")
and the custom mempool server "http://127.0.0.1:8080" (for prices).

The chain file (written by the user; the server writes broadcast transactions back into it):
    {
      "network": "regtest",
      "tip": 110,
      "fee_rate": 2,
      "usd_price": 65000,
      "outputs": [
        {"address": "bcrt1qw508d6qejxtdg4y5r3zarvary0c5xw7kygt080", "sats": 100000, "height": 105}
      ],
      "transactions": []
    }
- network: "bitcoin", "testnet", "testnet4", "signet" or "regtest" (the addresses must be of it).
- tip: the height of the last block; blocks 0..tip exist, each header made of version, the
  previous block's hash, the merkle root of the block's transactions, time 1700000000 +
  600 * height, bits and nonce (no proof of work).
- fee_rate: sat/vB, answered by blockchain.estimatefee as BTC/kvB (whatever the target).
- usd_price: the price of one bitcoin in US dollars.
- outputs: coins paid to addresses (base58 or bech32/bech32m). Each gets its own funding
  transaction (version 2, one input spending a made-up outpoint, one output to the address),
  the same on every start. height 0 (or none): unconfirmed; above the tip: not there yet.
- transactions: broadcast transactions, {"hex": raw hex, "height": 0 while unconfirmed}. A
  broadcast is refused when an input spends an output the chain doesn't have, or one that a
  confirmed or unconfirmed transaction already spends, unless it replaces the unconfirmed ones
  (BIP 125: each signals replaceability and the new transaction pays more than they and their
  unconfirmed descendants together, which are then dropped from the file).
The server re-reads the file whenever it changes, so it may be edited while the server runs
(e.g. to fund more addresses or raise the tip); its own writes replace the file atomically.

Mine the unconfirmed transactions (and unconfirmed outputs) into a new block at tip + 1,
while the server runs or not:
    python3 stubs/servers/server.py mine CHAIN.json
"""

import argparse
import contextlib
import fcntl
import hashlib
import http.server
import json
import os
import socketserver
import struct
import sys
import tempfile
import threading
import time

START_TIME = 1700000000
BITS = 0x207FFFFF
NETWORKS = {  # bech32 prefix, base58 p2pkh and p2sh versions
    "bitcoin": ("bc", 0x00, 0x05),
    "testnet": ("tb", 0x6F, 0xC4),
    "testnet4": ("tb", 0x6F, 0xC4),
    "signet": ("tb", 0x6F, 0xC4),
    "regtest": ("bcrt", 0x6F, 0xC4),
}


class ChainError(Exception):
    """A problem with the chain file or a refused request; its text goes to the user."""


def sha256d(b):
    return hashlib.sha256(hashlib.sha256(b).digest()).digest()


def varint(n):
    if n < 0xFD:
        return bytes([n])
    if n <= 0xFFFF:
        return b"\xfd" + struct.pack("<H", n)
    if n <= 0xFFFFFFFF:
        return b"\xfe" + struct.pack("<I", n)
    return b"\xff" + struct.pack("<Q", n)


# ---- addresses ----

B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
B32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"


def bech32_polymod(values):
    gen = [0x3B6A57B2, 0x26508E6D, 0x1EA119FA, 0x3D4233DD, 0x2A1462B3]
    chk = 1
    for v in values:
        top = chk >> 25
        chk = (chk & 0x1FFFFFF) << 5 ^ v
        for i in range(5):
            chk ^= gen[i] if (top >> i) & 1 else 0
    return chk


def segwit_script(addr, hrp):
    """The script of a bech32 (v0) / bech32m (v1+) address with prefix hrp, or None."""
    if addr.lower() != addr and addr.upper() != addr:
        return None
    addr = addr.lower()
    pos = addr.rfind("1")
    if addr[:pos] != hrp or len(addr) - pos < 8 or any(c not in B32 for c in addr[pos + 1:]):
        return None
    data = [B32.index(c) for c in addr[pos + 1:]]
    const = bech32_polymod([ord(c) >> 5 for c in hrp] + [0] + [ord(c) & 31 for c in hrp] + data)
    version, acc, bits, prog = data[0], 0, 0, []
    if const != (1 if version == 0 else 0x2BC830A3) or version > 16:
        return None
    for v in data[1:-6]:
        acc, bits = acc << 5 | v, bits + 5
        if bits >= 8:
            bits -= 8
            prog.append(acc >> bits & 0xFF)
    if bits >= 5 or acc & ((1 << bits) - 1) or not 2 <= len(prog) <= 40:
        return None
    if version == 0 and len(prog) not in (20, 32):
        return None
    return bytes([0x50 + version if version else 0, len(prog)] + prog)


def base58_script(addr, p2pkh, p2sh):
    """The script of a base58 p2pkh / p2sh address with these versions, or None."""
    if not addr or any(c not in B58 for c in addr):
        return None
    n = 0
    for c in addr:
        n = n * 58 + B58.index(c)
    raw = n.to_bytes((n.bit_length() + 7) // 8, "big")
    raw = b"\0" * (len(addr) - len(addr.lstrip("1"))) + raw
    if len(raw) != 25 or sha256d(raw[:21])[:4] != raw[21:]:
        return None
    if raw[0] == p2pkh:
        return b"\x76\xa9\x14" + raw[1:21] + b"\x88\xac"
    if raw[0] == p2sh:
        return b"\xa9\x14" + raw[1:21] + b"\x87"
    return None


def address_script(addr, network):
    hrp, p2pkh, p2sh = NETWORKS[network]
    script = segwit_script(addr, hrp) or base58_script(addr, p2pkh, p2sh)
    if script is None:
        raise ChainError(f"{addr} is not a valid {network} address")
    return script


# ---- transactions ----

class Tx:
    """A parsed transaction: inputs (prev txid in display hex, vout), outputs (value, script);
    rbf: whether it signals replaceability (an input's sequence below 0xfffffffe, BIP 125)."""

    def __init__(self, raw):
        self.raw = raw
        pos = 0

        def take(n):
            nonlocal pos
            if pos + n > len(raw):
                raise ChainError("Transaction rejected: it cannot be decoded")
            pos += n
            return raw[pos - n:pos]

        def read_varint():
            first = take(1)[0]
            size = {0xFD: 2, 0xFE: 4, 0xFF: 8}.get(first)
            return int.from_bytes(take(size), "little") if size else first

        take(4)
        segwit = raw[4:6] == b"\x00\x01"
        if segwit:
            take(2)
        start_in = pos
        self.inputs = []
        self.rbf = False
        for _ in range(read_varint()):
            prev = take(32)[::-1].hex()
            vout = struct.unpack("<I", take(4))[0]
            take(read_varint())
            self.rbf |= struct.unpack("<I", take(4))[0] < 0xFFFFFFFE
            self.inputs.append((prev, vout))
        self.outputs = []
        for _ in range(read_varint()):
            value = struct.unpack("<q", take(8))[0]
            self.outputs.append((value, take(read_varint())))
        end_out = pos
        if segwit:
            for _ in self.inputs:
                for _ in range(read_varint()):
                    take(read_varint())
        take(4)
        if pos != len(raw) or not self.inputs:
            raise ChainError("Transaction rejected: it cannot be decoded")
        stripped = raw[:4] + raw[start_in:end_out] + raw[-4:]
        self.txid = sha256d(stripped)[::-1].hex()


def funding_tx(address, sats, script, k):
    """The made-up transaction paying sats to script: the same for the same entry."""
    prev = sha256d(f"stand-in funding {address} {sats} {k}".encode())
    raw = (struct.pack("<i", 2) + b"\x01" + prev + struct.pack("<I", 0) + b"\x00"
           + struct.pack("<I", 0xFFFFFFFF) + b"\x01" + struct.pack("<q", sats)
           + varint(len(script)) + script + struct.pack("<I", 0))
    return Tx(raw)


def merkle_root(txids):
    level = [bytes.fromhex(t)[::-1] for t in txids]
    if not level:
        return bytes(32)
    while len(level) > 1:
        if len(level) % 2:
            level.append(level[-1])
        level = [sha256d(level[i] + level[i + 1]) for i in range(0, len(level), 2)]
    return level[0]


# ---- the chain file ----

def load(path, change=None):
    """The chain of the file, after change(data) when given; ChainError says what is wrong."""
    try:
        with open(path) as f:
            data = json.load(f)
        if change:
            change(data)
        return Chain(data)
    except OSError as e:
        text = e.strerror
    except ChainError as e:
        text = str(e)
    except KeyError as e:
        text = f"missing {e}"
    except (AttributeError, TypeError, ValueError, struct.error) as e:
        text = f"not a chain file ({e})"
    raise ChainError(f"{path}: {text}")


def write_chain(path, data):
    """Replaces the file atomically (a temporary file renamed over it)."""
    fd, tmp = tempfile.mkstemp(dir=os.path.dirname(os.path.abspath(path)), suffix=".tmp")
    with os.fdopen(fd, "w") as f:
        json.dump(data, f, indent=2)
        f.write("\n")
    os.replace(tmp, path)


@contextlib.contextmanager
def chain_lock(path):
    """Keeps the server's broadcasts and the mine command from writing the file at once."""
    fd = os.open(os.path.dirname(os.path.abspath(path)), os.O_RDONLY)
    try:
        fcntl.flock(fd, fcntl.LOCK_EX)
        yield
    finally:
        os.close(fd)


class Chain:
    """The chain described by the file's data, indexed for the Electrum methods."""

    headers_cache = (None, None)  # (key, list of headers) shared by reloads

    def __init__(self, data):
        if data.get("network") not in NETWORKS:
            raise ChainError(f"\"network\" must be one of {', '.join(NETWORKS)}")
        if not isinstance(data.get("tip"), int) or data["tip"] < 0:
            raise ChainError("\"tip\" must be a height (a number, 0 or more)")
        self.data = data
        self.tip = data["tip"]
        self.fee_rate = data.get("fee_rate", 1)
        self.price = data.get("usd_price")
        self.txs = {}        # txid -> (Tx, height); height 0: unconfirmed
        self.outputs = {}    # (txid, vout) -> (value, script)
        self.spent = {}      # (txid, vout) -> spending txid
        self.history = {}    # scripthash -> [txid] in chain order
        seen = {}
        for o in data.get("outputs", []):
            address, sats = o["address"], o["sats"]
            k = seen.get((address, sats), 0)
            seen[(address, sats)] = k + 1
            self.add(funding_tx(address, sats, address_script(address, data["network"]), k),
                     o.get("height", 0))
        for t in data.get("transactions", []):
            self.add(Tx(bytes.fromhex(t["hex"])), t.get("height", 0))
        self.headers = self.make_headers()

    def add(self, tx, height):
        if height > self.tip or tx.txid in self.txs:
            return
        self.txs[tx.txid] = (tx, max(height, 0))
        scripts = set()
        for prev in tx.inputs:
            self.spent[prev] = tx.txid
            if prev in self.outputs:
                scripts.add(self.outputs[prev][1])
        for vout, (value, script) in enumerate(tx.outputs):
            self.outputs[(tx.txid, vout)] = (value, script)
            scripts.add(script)
        for script in scripts:
            self.history.setdefault(scripthash(script), []).append(tx.txid)

    def make_headers(self):
        blocks = {}
        for txid, (_, height) in self.txs.items():
            if height:
                blocks.setdefault(height, []).append(txid)
        key = (self.tip, tuple(sorted(blocks.items())))
        if Chain.headers_cache[0] == key:
            return Chain.headers_cache[1]
        headers, prev = [], bytes(32)
        for height in range(self.tip + 1):
            header = struct.pack("<I32s32sIII", 0x20000000, prev, merkle_root(blocks.get(height, [])),
                                 START_TIME + 600 * height, BITS, 0)
            headers.append(header)
            prev = sha256d(header)
        Chain.headers_cache = (key, headers)
        return headers

    def mempool_height(self, tx):
        """0 when every input spends a confirmed output, else -1 (protocol 1.4)."""
        return -1 if any(self.txs.get(p[0], (None, 1))[1] == 0 for p in tx.inputs) else 0

    def fee(self, tx):
        known = [self.outputs[p][0] for p in tx.inputs if p in self.outputs]
        return sum(known) - sum(v for v, _ in tx.outputs) if len(known) == len(tx.inputs) else 0

    def replaced_by(self, tx):
        """The unconfirmed transactions tx replaces (BIP 125): those spending its inputs, with
        their unconfirmed descendants. Empty when it conflicts with none, or may not replace them:
        one is confirmed or doesn't signal replaceability, or tx pays no more fee than they do."""
        direct = {self.spent[p] for p in tx.inputs if p in self.spent}
        if not direct or any(self.txs[t][1] or not self.txs[t][0].rbf for t in direct):
            return set()
        replaced, todo = set(), list(direct)
        while todo:
            txid = todo.pop()
            if txid not in replaced:
                replaced.add(txid)
                todo += [s for (t, _), s in self.spent.items() if t == txid]
        if self.fee(tx) <= sum(self.fee(self.txs[t][0]) for t in replaced):
            return set()
        return replaced

    def check_spend(self, tx):
        """Raises ChainError when tx spends an unknown or already spent output."""
        for i, prev in enumerate(tx.inputs):
            outpoint = f"{prev[0]}:{prev[1]}"
            if prev not in self.outputs:
                raise ChainError(f"Transaction rejected: input {i} spends {outpoint}, "
                                 "an output that does not exist")
            if prev in self.spent:
                raise ChainError(f"Transaction rejected: input {i} spends {outpoint}, "
                                 f"already spent by transaction {self.spent[prev]}")
            if prev in tx.inputs[:i]:
                raise ChainError(f"Transaction rejected: {outpoint} is spent twice")


def scripthash(script):
    return hashlib.sha256(script).digest()[::-1].hex()


def mine(path):
    mined = []

    def next_block(data):
        data["tip"] += 1
        for entry in data.get("outputs", []) + data.get("transactions", []):
            if entry.get("height", 0) <= 0:
                entry["height"] = data["tip"]
                mined.append(entry)

    with chain_lock(path):
        chain = load(path, next_block)
        write_chain(path, chain.data)
    print(f"Mined block {chain.tip} with {len(mined)} transaction(s)")


# ---- the server ----

class State:
    """The chain of the file, re-read when the file changes; guarded by lock."""

    def __init__(self, path):
        self.path = path
        self.lock = threading.Lock()
        self.stamp = None
        self.chain = None
        self.refresh()

    def refresh(self):
        try:
            st = os.stat(self.path)
        except OSError as e:
            raise ChainError(f"{self.path}: {e.strerror}")
        stamp = (st.st_mtime_ns, st.st_size, st.st_ino)
        if stamp == self.stamp:
            return
        try:
            self.chain = load(self.path)
        except ChainError as e:
            if self.chain is None:
                raise
            print(f"{e} (keeping the chain read before)", file=sys.stderr)
        self.stamp = stamp

    def broadcast(self, raw):
        with chain_lock(self.path):
            self.refresh()
            tx = Tx(raw)
            if tx.txid in self.chain.txs:
                return tx.txid
            replaced = self.chain.replaced_by(tx)
            if replaced:
                data = self.chain.data
                data["transactions"] = [t for t in data.get("transactions", [])
                                        if Tx(bytes.fromhex(t["hex"])).txid not in replaced]
                self.chain = Chain(data)
            self.chain.check_spend(tx)
            data = self.chain.data
            data.setdefault("transactions", []).append({"hex": raw.hex(), "height": 0})
            self.chain = Chain(data)
            write_chain(self.path, data)
            st = os.stat(self.path)
            self.stamp = (st.st_mtime_ns, st.st_size, st.st_ino)
        return tx.txid

    def call(self, method, params):
        """The result of an Electrum method; ChainError for an error reply."""
        with self.lock:
            self.refresh()
            c = self.chain
            if method == "server.version":
                return ["electrum-standin 1.0", "1.4"]
            if method == "server.ping":
                return None
            if method == "blockchain.headers.subscribe":
                return {"height": c.tip, "hex": c.headers[c.tip].hex()}
            if method == "blockchain.block.header":
                height = params[0]
                if not isinstance(height, int) or not 0 <= height <= c.tip:
                    raise ChainError(f"height {height} out of range")
                return c.headers[height].hex()
            if method == "blockchain.scripthash.get_history":
                result = []
                for txid in c.history.get(params[0], []):
                    tx, height = c.txs[txid]
                    entry = {"tx_hash": txid, "height": height}
                    if height == 0:
                        entry.update(height=c.mempool_height(tx), fee=c.fee(tx))
                    result.append(entry)
                return sorted(result, key=lambda e: e["height"] if e["height"] > 0 else 1 << 40)
            if method == "blockchain.scripthash.listunspent":
                result = []
                for txid in c.history.get(params[0], []):
                    tx, height = c.txs[txid]
                    for vout, (value, script) in enumerate(tx.outputs):
                        if scripthash(script) == params[0] and (txid, vout) not in c.spent:
                            result.append({"tx_hash": txid, "tx_pos": vout, "height": height,
                                           "value": value})
                return result
            if method == "blockchain.transaction.get":
                if len(params) > 1 and params[1]:
                    raise ChainError("verbose transactions are not supported")
                if params[0] not in c.txs:
                    raise ChainError(f"No such mempool or blockchain transaction: {params[0]}")
                return c.txs[params[0]][0].raw.hex()
            if method == "blockchain.transaction.broadcast":
                try:
                    raw = bytes.fromhex(params[0])
                except ValueError:
                    raise ChainError("Transaction rejected: it is not hex")
                return self.broadcast(raw)
            if method == "blockchain.estimatefee":
                return c.fee_rate / 100000
            raise ChainError(f"unknown method \"{method}\"", -32601)


class ElectrumHandler(socketserver.StreamRequestHandler):
    def handle(self):
        for line in self.rfile:
            if not line.strip():
                continue
            reply = {"jsonrpc": "2.0", "id": None}
            try:
                req = json.loads(line)
                if "id" not in req:
                    continue
                reply["id"] = req["id"]
                reply["result"] = self.server.state.call(req["method"], req.get("params", []))
            except ChainError as e:
                reply["error"] = {"code": e.args[1] if len(e.args) > 1 else 1, "message": e.args[0]}
            except (ValueError, AttributeError, KeyError, IndexError, TypeError):
                reply["error"] = {"code": -32600, "message": "invalid request"}
            self.wfile.write(json.dumps(reply).encode() + b"\n")
            self.wfile.flush()


class ElectrumServer(socketserver.ThreadingTCPServer):
    allow_reuse_address = True
    daemon_threads = True


class PriceHandler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        with self.server.state.lock:
            self.server.state.refresh()
            price = self.server.state.chain.price
        if self.path.split("?")[0] != "/api/v1/prices" or price is None:
            self.send_error(404)
            return
        body = json.dumps({"time": int(time.time()), "USD": price}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def serve(argv):
    parser = argparse.ArgumentParser(description="Electrum server and price API stand-in "
                                     "(see the top of this file); 'mine CHAIN.json' mines a block")
    parser.add_argument("chain", help="the chain file (JSON)")
    parser.add_argument("--electrum-port", type=int, default=50001)
    parser.add_argument("--http-port", type=int, default=8080)
    args = parser.parse_args(argv)
    state = State(args.chain)
    electrum = ElectrumServer(("127.0.0.1", args.electrum_port), ElectrumHandler)
    prices = http.server.ThreadingHTTPServer(("127.0.0.1", args.http_port), PriceHandler)
    electrum.state = prices.state = state
    threading.Thread(target=prices.serve_forever, daemon=True).start()
    c = state.chain
    print(f"Electrum on tcp://127.0.0.1:{electrum.server_address[1]}, prices on "
          f"http://127.0.0.1:{prices.server_address[1]}/api/v1/prices; "
          f"{c.data['network']} chain at height {c.tip} from {args.chain}", flush=True)
    try:
        electrum.serve_forever()
    except KeyboardInterrupt:
        pass


def main():
    try:
        if sys.argv[1:2] == ["mine"]:
            if len(sys.argv) != 3:
                sys.exit("usage: server.py mine CHAIN.json")
            mine(sys.argv[2])
        else:
            serve(sys.argv[1:])
    except ChainError as e:
        sys.exit(str(e))


if __name__ == "__main__":
    main()
