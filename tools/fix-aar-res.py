#!/usr/bin/env python3
"""Makes the res/ folders of modern AARs acceptable to Debian's aapt v1 (API 29 framework-res).

usage: fix-aar-res.py <framework attr list> <shim res dir> <aar res dir>...
Each aar res dir is patched in place:
- res dirs qualified -vNN with NN > 29 are removed;
- @macro/x is expanded and <macro> elements dropped;
- <id name=x/> in values becomes <item type="id" name=x/>;
- format= is removed from <attr name="android:..."> (already defined by the framework);
- fraction dimens (30%) become <item type="dimen">;
- ="@id/ becomes ="@+id/ outside values (forward references);
- a framework attr newer than API 29 in a declare-styleable becomes a local attr android_X (defined
  once in the shim res dir), and style items or XML attributes naming one are dropped.
"""
import os, re, shutil, sys

fw_attrs = set(open(sys.argv[1]).read().split())
shim, dirs = sys.argv[2], sys.argv[3:]
missing = set()


def newer(name):
    return name not in fw_attrs


def collect_macros():
    macros = {}
    for d in dirs:
        vals = os.path.join(d, 'values')
        if not os.path.isdir(vals):
            continue
        for f in os.listdir(vals):
            text = open(os.path.join(vals, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()
    return macros


def expand(text, macros):
    for _ in range(5):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_values(text, macros):
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
    text = expand(text, macros)
    text = re.sub(r'<id\s+name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id\s+name=("[^"]+")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen\s+name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>', text)

    def styleable_attr(m):
        name = m.group(1)
        if newer(name):
            missing.add(name)
            return m.group(0).replace('android:' + name, 'android_' + name)
        return m.group(0)

    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>',
                  lambda s: re.sub(r'<attr\s+name="android:(\w+)"[^>]*/>', styleable_attr, s.group(0)),
                  text, flags=re.S)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if newer(m.group(1)) else m.group(0), text)
    return text


def fix_other(text, macros):
    text = expand(text, macros)
    text = text.replace('="@id/', '="@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if newer(m.group(1)) else m.group(0), text)


def main():
    macros = collect_macros()
    for d in dirs:
        for sub in os.listdir(d):
            path = os.path.join(d, sub)
            m = re.search(r'-v(\d+)(-|$)', sub)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(path)
                continue
            for f in os.listdir(path):
                p = os.path.join(path, f)
                if not f.endswith('.xml'):
                    continue
                text = open(p, encoding='utf-8').read()
                new = fix_values(text, macros) if sub.startswith('values') else fix_other(text, macros)
                if new != text:
                    open(p, 'w', encoding='utf-8').write(new)
    os.makedirs(os.path.join(shim, 'values'), exist_ok=True)
    with open(os.path.join(shim, 'values', 'shim_attrs.xml'), 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(missing):
            out.write('    <attr name="android_%s" format="reference|color|dimension|float|integer|boolean|string"/>\n' % name)
        out.write('</resources>\n')


if __name__ == '__main__':
    main()
