package com.selvirio.vpn.network;

/**
 * Produces the 32-byte seed from which ServerUrlGenerator.decrypt derives its AES key: decrypt
 * hashes the returned String with md5 and uses the hex text's bytes as the key. Each slot is
 * filled by setting scratch to a constant and casting its unsigned right shift to byte, which
 * keeps bits shift through shift+7 of that constant. The bytes become a String through the
 * platform default charset.
 */
class KeyBuilder {
    final ServerUrlGenerator generator;
    /**
     * Working value reassigned before each byte; only the last constant stays after toString
     * returns.
     */
    int scratch;

    KeyBuilder(ServerUrlGenerator generator) {
        this.generator = generator;
    }

    @Override
    public String toString() {
        // The md5 step hashes this exact byte sequence, so changing any slot, its order or the
        // array length changes the derived key.
        byte[] tmp = new byte[32];
        scratch = -1127274836;
        tmp[0] = (byte) (scratch >>> 7);
        scratch = 632388523;
        tmp[1] = (byte) (scratch >>> 0xF);
        scratch = 353829824;
        tmp[2] = (byte) (scratch >>> 0x14);
        scratch = -1033552867;
        tmp[3] = (byte) (scratch >>> 0x10);
        scratch = -1991008376;
        tmp[4] = (byte) (scratch >>> 0x12);
        scratch = 1513832212;
        tmp[5] = (byte) (scratch >>> 0x16);
        scratch = -1508824076;
        tmp[6] = (byte) (scratch >>> 7);
        scratch = 1830979675;
        // A shift of 24 leaves only the top eight bits, so the cast here discards nothing.
        tmp[7] = (byte) (scratch >>> 24);
        scratch = -2027062003;
        tmp[8] = (byte) (scratch >>> 0xF);
        scratch = 730787204;
        tmp[9] = (byte) (scratch >>> 0x13);
        scratch = 1099052252;
        tmp[10] = (byte) (scratch >>> 8);
        scratch = 582616551;
        tmp[11] = (byte) (scratch >>> 0xF);
        scratch = 1625291532;
        tmp[12] = (byte) (scratch >>> 0x12);
        scratch = 1734203114;
        tmp[13] = (byte) (scratch >>> 0xE);
        scratch = -1101875134;
        tmp[14] = (byte) (scratch >>> 1);
        scratch = -1846935423;
        tmp[15] = (byte) (scratch >>> 18);
        scratch = -1770899894;
        tmp[16] = (byte) (scratch >>> 1);
        scratch = 541355142;
        tmp[17] = (byte) (scratch >>> 1);
        scratch = -1027435871;
        tmp[18] = (byte) (scratch >>> 4);
        scratch = 1979818864;
        tmp[19] = (byte) (scratch >>> 7);
        scratch = 172751031;
        tmp[20] = (byte) (scratch >>> 2);
        scratch = -1889102682;
        tmp[21] = (byte) (scratch >>> 9);
        scratch = -1550301295;
        tmp[22] = (byte) (scratch >>> 14);
        scratch = -325210245;
        tmp[23] = (byte) (scratch >>> 17);
        scratch = 1398589498;
        tmp[24] = (byte) (scratch >>> 9);
        scratch = -1420652368;
        tmp[25] = (byte) (scratch >>> 0xB);
        scratch = 1077287358;
        tmp[26] = (byte) (scratch >>> 6);
        scratch = -1163021200;
        tmp[27] = (byte) (scratch >>> 0x13);
        scratch = 326030761;
        tmp[28] = (byte) (scratch >>> 9);
        scratch = -1940379629;
        tmp[29] = (byte) (scratch >>> 16);
        scratch = -768750675;
        tmp[30] = (byte) (scratch >>> 13);
        scratch = -1167736672;
        tmp[31] = (byte) (scratch >>> 17);
        // The returned text is passed only to md5 inside decrypt.
        return new String(tmp);
    }
}
