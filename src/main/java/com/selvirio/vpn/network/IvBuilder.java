package com.selvirio.vpn.network;

/**
 * Builds the 16-byte text used as the AES IV in ServerUrlGenerator.decrypt, which calls getBytes
 * on the returned String. Each array slot is filled by loading a constant into scratch and casting
 * its unsigned right shift to byte.
 */
class IvBuilder {
    final ServerUrlGenerator generator;
    /**
     * Reassigned before every byte; after toString returns, it keeps only the last constant.
     */
    int scratch;

    IvBuilder(ServerUrlGenerator generator) {
        this.generator = generator;
    }

    @Override
    public String toString() {
        byte[] tmp = new byte[16];
        scratch = -1143660703;
        // The byte cast keeps the low eight bits of the shifted value, so each slot holds bits
        // shift through shift+7 of its constant.
        tmp[0] = (byte) (scratch >>> 14);
        scratch = 1834269404;
        tmp[1] = (byte) (scratch >>> 0x15);
        scratch = -1964210739;
        tmp[2] = (byte) (scratch >>> 0x15);
        scratch = 1704769357;
        tmp[3] = (byte) (scratch >>> 7);
        scratch = 1979373055;
        tmp[4] = (byte) (scratch >>> 0xB);
        scratch = 998302987;
        tmp[5] = (byte) (scratch >>> 9);
        scratch = -1927409569;
        tmp[6] = (byte) (scratch >>> 0x16);
        scratch = 134846935;
        tmp[7] = (byte) (scratch >>> 2);
        scratch = 1943678575;
        tmp[8] = (byte) (scratch >>> 1);
        scratch = 251659314;
        tmp[9] = (byte) (scratch >>> 0x15);
        scratch = -2077661962;
        tmp[10] = (byte) (scratch >>> 0x15);
        scratch = -1634521251;
        tmp[11] = (byte) (scratch >>> 0x16);
        scratch = -1197717179;
        tmp[12] = (byte) (scratch >>> 6);
        scratch = 785659328;
        tmp[13] = (byte) (scratch >>> 12);
        scratch = 945826458;
        tmp[14] = (byte) (scratch >>> 8);
        scratch = 982309490;
        tmp[15] = (byte) (scratch >>> 17);
        // new String(byte[]) decodes with the platform default charset.
        return new String(tmp);
    }
}
