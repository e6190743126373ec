#!/usr/bin/env python3
"""Rewrites the resource package id of an aapt v1 .ap_ (always 0x7f) to another id, in place.

usage: set-package-id.py <resources.ap_> <0xNN> <package name> <R.java dir> [attr type id]
aapt v1 insists that attr is type 1; with an attr type id given, types 1 and that id trade places.
- resources.arsc: the package id, bag parents and keys, reference/attribute values, and a library
  chunk {id, package name} so that the package's own bags and attribute ids resolve (DynamicRefTable);
- every compiled XML: the attribute resource map and typed values;
- the 0x7fXXXXXX literals of the generated R.java files.
"""
import os, re, struct, sys, zipfile

REF_TYPES = {0x01, 0x02, 0x07, 0x08}
SWAP = {}


def fix(v, new):
    if v >> 24 != 0x7F:
        return v
    t = (v >> 16) & 0xFF
    return (new << 24) | (SWAP.get(t, t) << 16) | (v & 0xFFFF)


def fix_value(buf, off, new):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if buf[off + 3] in REF_TYPES:
        struct.pack_into('<I', buf, off + 4, fix(struct.unpack_from('<I', buf, off + 4)[0], new))


def fix_u32(buf, off, new):
    struct.pack_into('<I', buf, off, fix(struct.unpack_from('<I', buf, off)[0], new))


def fix_type_chunk(buf, start, new):
    header_size, = struct.unpack_from('<H', buf, start + 2)
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        off, = struct.unpack_from('<I', buf, start + header_size + 4 * i)
        if off == 0xFFFFFFFF:
            continue
        e = start + entries_start + off
        size, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # complex: ResTable_map_entry
            fix_u32(buf, e + 8, new)
            n, = struct.unpack_from('<I', buf, e + 12)
            m = e + size
            for _ in range(n):
                fix_u32(buf, m, new)
                fix_value(buf, m + 4, new)
                m += 12
        else:
            fix_value(buf, e + size, new)


def fix_arsc(data, new, name):
    buf = bytearray(data)
    table_header, = struct.unpack_from('<H', buf, 2)
    pos = table_header
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            struct.pack_into('<I', buf, pos + 8, new)
            sub = pos + hsize
            if SWAP:  # type names: swap their entries in the type string pool's offset array
                types = pos + struct.unpack_from('<I', buf, pos + 268)[0]
                a, b = sorted(SWAP)
                oa, ob = types + 28 + 4 * (a - 1), types + 28 + 4 * (b - 1)
                buf[oa:oa + 4], buf[ob:ob + 4] = buf[ob:ob + 4], buf[oa:oa + 4]
            while sub < pos + csize:
                stype, _, ssize = struct.unpack_from('<HHI', buf, sub)
                if stype in (0x0201, 0x0202) and buf[sub + 8] in SWAP:
                    buf[sub + 8] = SWAP[buf[sub + 8]]
                if stype == 0x0201:
                    fix_type_chunk(buf, sub, new)
                sub += ssize
            lib = struct.pack('<HHII', 0x0203, 12, 12 + 260, 1) + struct.pack('<I', new) + \
                name.encode('utf-16-le').ljust(256, b'\0')
            buf[pos + csize:pos + csize] = lib
            struct.pack_into('<I', buf, pos + 4, csize + len(lib))
            struct.pack_into('<I', buf, 4, len(buf))
            csize += len(lib)
        pos += csize
    return bytes(buf)


def fix_xml(data, new):
    buf = bytearray(data)
    pos, = struct.unpack_from('<H', buf, 2)
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for off in range(pos + hsize, pos + csize, 4):
                fix_u32(buf, off, new)
        elif ctype == 0x0102:
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12, new)
        elif ctype == 0x0104:
            fix_value(buf, pos + hsize + 4, new)
        pos += csize
    return bytes(buf)


def main():
    apk, new, name = sys.argv[1], int(sys.argv[2], 16), sys.argv[3]
    if len(sys.argv) > 5 and int(sys.argv[5], 16) != 1:
        attr = int(sys.argv[5], 16)
        SWAP.update({1: attr, attr: 1})
    with zipfile.ZipFile(apk) as z:
        items = [(info, z.read(info.filename)) for info in z.infolist()]
    tmp = apk + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as out:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = fix_arsc(data, new, name)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = fix_xml(data, new)
            out.writestr(info, data)
    os.replace(tmp, apk)
    if len(sys.argv) > 4:
        for root, _, files in os.walk(sys.argv[4]):
            for f in files:
                if f.endswith('.java'):
                    p = os.path.join(root, f)
                    with open(p) as fh:
                        text = fh.read()
                    with open(p, 'w') as fh:
                        fh.write(re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % fix(int(m.group(0), 16), new), text))


if __name__ == '__main__':
    main()
