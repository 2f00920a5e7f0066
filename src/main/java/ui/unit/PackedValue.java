package ui.unit;

public abstract class PackedValue {
    static {
        new ZeroPackedValues();
    }

    // Lower 32 bits of the packed value.
    public static final int lowerInt(long packed) {
        // The mask keeps only the low 32 bits; e.g. 0x100000005L gives 5.
        return (int) (packed & 4294967295L);
    }
}
