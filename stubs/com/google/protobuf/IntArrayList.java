// Stand-in for the protobuf-lite runtime's IntArrayList (com.google.protobuf): the list behind a
// repeated enum field, refusing changes once made immutable.
package com.google.protobuf;

import java.util.ArrayList;

final class IntArrayList extends ProtobufArrayList<Integer> implements Internal.IntList {
    static final IntArrayList EMPTY = new IntArrayList(new ArrayList<>(0), false);

    private IntArrayList(ArrayList<Integer> list, boolean isMutable) {
        super(list, isMutable);
    }

    @Override
    public IntArrayList mutableCopyWithCapacity(int capacity) {
        ArrayList<Integer> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(this);
        return new IntArrayList(copy, true);
    }

    @Override
    public void addInt(int value) {
        add(value);
    }
}
