/*
 * Immutable holder of seven longs with field-by-field equality. equals compares fields through
 * Longs.equal in the order first, fourth, second, fifth, third, sixth, seventh, stopping at the
 * first mismatch. hashCode reads the same seven fields in that same order.
 */
package unnamed;

public final class SevenLongValue {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;

    public SevenLongValue(long l, long l2, long l3, long l4, long l5, long l6, long l7) {
        super();
        this.first = l;
        this.second = l2;
        this.third = l3;
        this.fourth = l4;
        this.fifth = l5;
        this.sixth = l6;
        this.seventh = l7;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof SevenLongValue)) {
            return false;
        }
        SevenLongValue sevenLongValue = (SevenLongValue)object;
        if (!Longs.equal(this.first, sevenLongValue.first)) {
            return false;
        }
        if (!Longs.equal(this.fourth, sevenLongValue.fourth)) {
            return false;
        }
        if (!Longs.equal(this.second, sevenLongValue.second)) {
            return false;
        }
        if (!Longs.equal(this.fifth, sevenLongValue.fifth)) {
            return false;
        }
        if (!Longs.equal(this.third, sevenLongValue.third)) {
            return false;
        }
        if (!Longs.equal(this.sixth, sevenLongValue.sixth)) {
            return false;
        }
        return Longs.equal(this.seventh, sevenLongValue.seventh);
    }

    @Override
    public final int hashCode() {
        // Starts from first's Long.hashCode times 31. It then passes the running value, multiplier
        // 31 and each of fourth, second, fifth, third and sixth in turn to Hashing.combine.
        int n = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(this.first) * 31, 31, this.fourth), 31, this.second), 31, this.fifth), 31, this.third), 31, this.sixth);
        // seventh's hash is added last, without another multiplication.
        return Long.hashCode(this.seventh) + n;
    }
}
