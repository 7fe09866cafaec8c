// Stand-in for the protobuf-lite runtime's ProtobufArrayList (com.google.protobuf): the list
// behind a repeated field, refusing changes once made immutable.
package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;

class ProtobufArrayList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    static final ProtobufArrayList<Object> EMPTY = new ProtobufArrayList<>(new ArrayList<>(0), false);

    private final ArrayList<E> list;
    private boolean isMutable;

    ProtobufArrayList(ArrayList<E> list, boolean isMutable) {
        this.list = list;
        this.isMutable = isMutable;
    }

    @Override
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is raised to that size in this stub, unlike protobuf's
        // ProtobufArrayList, which throws IllegalArgumentException; either way the copy holds
        // every element and is mutable.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, list.size()));
        copy.addAll(list);
        return new ProtobufArrayList<>(copy, true);
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return list.remove(index);
    }
}
