/*
 * Pairs a start and an end offset as longs, readable through getters.
 */
package com.solnovik.jiuye.update.fileload;

public class ByteRange {

   long start;
   long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }
}
