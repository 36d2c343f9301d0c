#!/usr/bin/env python3
"""Rewrites the support-library names that uCrop uses to their AndroidX names, as Android's
jetifier does: in each class file's constant-pool Utf8 entries of a jar, and in XML files."""
import struct, sys, zipfile

NAMES = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar"),
    ("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"),
    ("android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"),
]
DOTTED = [(a.replace("/", "."), b.replace("/", ".")) for a, b in NAMES]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(data, pairs):
    for old, new in pairs:
        data = data.replace(old.encode(), new.encode())
    return data


def rewrite_class(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + length], NAMES)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def rewrite_jar(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(info, jar.read(info)) for info in jar.infolist()]
    with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as jar:
        for info, data in entries:
            jar.writestr(info, rewrite_class(data) if info.filename.endswith(".class") else data)


for name in sys.argv[1:]:
    if name.endswith(".jar"):
        rewrite_jar(name)
    else:
        with open(name, "rb") as f:
            data = f.read()
        with open(name, "wb") as f:
            f.write(rename(data, DOTTED))
