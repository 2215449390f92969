/*
 * Runs one fixed, straight-line Boolean network over the words of a CipherState, using only AND,
 * OR, XOR and AND-NOT, so each bit position of every word is computed separately from the others.
 * The constructors only keep a reference to the state object. processBlock then works in place: it
 * reads words, reuses many of them as scratch, and XORs results into others that keep their
 * previous contents. There are no branches or loops, so the statement order is the whole
 * algorithm, and moving one line changes which value a later line reads. Each call starts from
 * whatever earlier calls, or other holders of the same state, left in it.
 */
package unnamed;

/** Block transform using bitslice technique. */
final class BitsliceTransform implements BlockTransform {

    /**
     * Mutable object that processBlock reads and rewrites in place; any code holding the same
     * CipherState sees every change made here.
     */
    private CipherState state;

    /**
     * Stores the reference, not a copy, so later calls mutate the caller's own state object.
     */
    private BitsliceTransform(CipherState s) {
        this.state = s;
    }

    /**
     * Delegates to the private constructor so the state reference is assigned in one place.
     */
    BitsliceTransform(CipherState s, byte mt) {
        this(s);
    }

    // Works only on the shared state words; the block arguments are not read here.
    @Override
    public final void processBlock(byte[] in, byte[] out) {

        state.w83 ^= state.w81;
        state.w83 = state.w164 & ~ state.w83;
        state.w83 ^= state.w140;

        state.w31 ^= state.w83;
        state.w83 = state.w15 | state.w31;
        state.w140 = state.w63 | state.w31;
        state.w81 = state.w31 & state.w63;
        state.w18 = state.w39 & state.w81;
        state.w155 = state.w63 ^ state.w31;
        state.w153 = state.w39 & ~ state.w155;
        state.w153 ^= state.w140;

        state.w48 = state.w39 & state.w155;
        state.w48 ^= state.w155;
        state.w160 = state.w39 & ~ state.w155;
        state.w95 = state.w155 ^ state.w39;
        state.w58 = state.w39 & ~ state.w31;
        state.w178 = state.w39 & state.w31;
        state.w178 ^= state.w140;

        state.w140 = state.w39 & state.w31;
        state.w140 ^= state.w81;
        state.w81 = state.w31 & state.w15;
        state.w179 = state.w63 & ~ state.w31;
        state.w180 = state.w39 & ~ state.w179;

        // ORing w31 back in makes w181 equal to w63 | w31 bit for bit, because w179 already holds
        // the w63 bits outside w31.
        state.w181 = state.w179 | state.w31;
        state.w182 = state.w39 & state.w181;
        state.w182 ^= state.w179;
        state.w147 ^= state.w181;
        state.w181 = state.w39 & state.w181;

        state.w181 ^= state.w155;
        state.w179 = state.w39 & ~ state.w179;
        state.w155 = state.w39 & state.w31;
        state.w155 ^= state.w63;
        state.w183 = state.w39 & ~ state.w31;

        state.w184 = state.w31 & ~ state.w63;
        state.w185 = state.w31 & ~ state.w184;
        state.w180 ^= state.w185;
        state.w85 ^= state.w185;
        state.w185 = state.w39 & ~ state.w184;

        state.w185 ^= state.w184;
        state.w183 ^= state.w184;
        state.w186 = state.w39 & ~ state.w184;
        state.w186 ^= state.w31;
        state.w187 = state.w184 ^ state.w39;

        // A new chain starts from w145, updated in place, so its incoming state value reaches
        // every word derived from it below.
        state.w145 ^= state.w24;
        state.w188 = state.w145 & state.w149;
        state.w188 ^= state.w62;
        state.w188 = state.w40 & ~ state.w188;

        state.w188 ^= state.w170;
        state.w107 ^= state.w188;
        state.w37 ^= state.w107;
        state.w120 ^= state.w145;
        state.w120 = state.w40 & ~ state.w120;

        state.w120 ^= state.w77;
        state.w120 = state.w120 & ~ state.w32;
        state.w25 ^= state.w145;
        state.w103 ^= state.w25;
        state.w120 ^= state.w103;

        state.w89 ^= state.w120;
        state.w0 = state.w0 & ~ state.w129;
        state.w169 ^= state.w0;
        state.w109 ^= state.w169;
        state.w109 = state.w75 & ~ state.w109;

        state.w109 ^= state.w16;
        // After this fold, w42 is the common operand for most lines up to 168. Each of those
        // builds one AND or AND-NOT of w42 with another word.
        state.w42 ^= state.w109;
        state.w109 = state.w152 ^ state.w42;
        // w80, w141, w144, w78, w27, w165 and w52 are each replaced by an AND or AND-NOT of w42
        // with their own previous value, so their incoming values are lost at those lines.
        state.w80 = state.w42 & ~ state.w80;
        state.w141 = state.w42 & state.w141;

        state.w141 ^= state.w151;
        state.w141 = state.w26 & ~ state.w141;
        state.w151 = state.w42 & ~ state.w34;
        state.w151 ^= state.w13;
        state.w151 = state.w26 & state.w151;

        state.w13 = state.w42 & state.w50;
        state.w13 ^= state.w59;
        state.w144 = state.w42 & state.w144;
        state.w144 = state.w26 & state.w144;
        state.w144 ^= state.w80;

        state.w144 = state.w124 | state.w144;
        state.w78 = state.w42 & state.w78;
        state.w78 ^= state.w138;
        state.w27 = state.w42 & state.w27;
        state.w27 = state.w26 & ~ state.w27;

        state.w165 = state.w42 & ~ state.w165;
        state.w165 ^= state.w152;
        state.w165 = state.w26 & ~ state.w165;
        state.w165 ^= state.w78;
        state.w165 = state.w124 | state.w165;

        state.w52 = state.w42 & ~ state.w52;
        state.w52 ^= state.w137;
        state.w141 ^= state.w52;
        state.w165 ^= state.w141;
        state.w7 ^= state.w165;

        state.w81 = state.w7 & ~ state.w81;
        state.w165 = state.w7 & ~ state.w37;
        state.w141 = state.w37 | state.w7;
        state.w52 = state.w141 & ~ state.w37;
        state.w137 = state.w7 & state.w37;

        state.w78 = state.w37 & ~ state.w7;
        state.w79 = state.w42 & state.w79;
        state.w79 ^= state.w106;
        state.w151 ^= state.w79;
        state.w151 = state.w124 | state.w151;

        state.w110 = state.w42 & ~ state.w110;
        state.w110 ^= state.w116;
        state.w110 = state.w26 & state.w110;
        state.w110 ^= state.w13;
        state.w151 ^= state.w110;

        state.w47 ^= state.w151;
        state.w85 = state.w47 & ~ state.w85;
        state.w166 = state.w42 & state.w166;
        state.w166 ^= state.w35;
        state.w166 = state.w26 & state.w166;

        state.w166 ^= state.w109;
        state.w142 = state.w42 & ~ state.w142;
        state.w142 ^= state.w118;
        state.w73 = state.w42 & ~ state.w73;
        state.w73 ^= state.w69;

        state.w73 = state.w26 & ~ state.w73;
        state.w73 ^= state.w142;
        state.w73 = state.w73 & ~ state.w124;
        state.w73 ^= state.w166;
        state.w161 ^= state.w73;

        state.w73 = state.w161 | state.w134;
        // Unlike its neighbours, w3 is masked by NOT w42 rather than by w42.
        state.w3 = state.w3 & ~ state.w42;
        state.w3 ^= state.w138;
        state.w27 ^= state.w3;
        state.w144 ^= state.w27;

        state.w21 ^= state.w144;
        state.w19 = state.w19 & ~ state.w0;
        state.w19 = state.w117 & ~ state.w19;
        state.w19 ^= state.w131;
        state.w128 ^= state.w19;

        state.w38 ^= state.w128;
        state.w128 = state.w38 & ~ state.w66;
        state.w128 ^= state.w43;
        state.w19 = state.w128 & ~ state.w54;
        state.w128 = state.w54 | state.w128;

        state.w131 = state.w157 ^ state.w38;
        state.w144 = state.w131 & ~ state.w54;
        state.w111 ^= state.w131;
        state.w27 = state.w125 ^ state.w38;
        state.w27 = state.w27 & ~ state.w54;

        state.w3 = state.w38 & state.w164;
        state.w3 ^= state.w43;
        // ORing in place keeps the previous w88 state value only in lanes where w38 is 0.
        state.w88 = state.w88 | state.w38;
        state.w88 ^= state.w17;
        state.w143 = state.w38 | state.w143;

        state.w143 ^= state.w104;
        state.w143 = state.w132 | state.w143;
        state.w104 = state.w57 ^ state.w38;
        state.w100 ^= state.w104;
        state.w104 = state.w38 & ~ state.w164;

        state.w104 ^= state.w157;
        state.w90 = state.w90 | state.w38;
        state.w90 ^= state.w96;
        state.w17 = state.w68 | state.w38;
        state.w17 = state.w132 | state.w17;

        state.w138 = state.w38 & state.w43;
        state.w166 = state.w138 & ~ state.w54;
        state.w142 = state.w38 & state.w30;
        state.w142 ^= state.w30;
        state.w144 ^= state.w142;

        state.w142 = state.w38 & ~ state.w91;
        state.w142 ^= state.w43;
        state.w19 ^= state.w142;
        state.w19 = state.w76 | state.w19;
        state.w146 = state.w38 & state.w146;

        state.w146 ^= state.w126;
        state.w142 = state.w133 & ~ state.w38;
        state.w142 ^= state.w92;
        state.w142 = state.w142 & ~ state.w132;
        state.w142 ^= state.w113;

        // AND NOT with w56 on the left keeps w56 where the accumulated expression is 0. w100 is
        // then added before the fold into w112.
        state.w142 = state.w56 & ~ state.w142;
        state.w142 ^= state.w100;
        state.w112 ^= state.w142;
        state.w142 = state.w38 & state.w30;
        state.w142 = state.w142 & ~ state.w54;

        state.w100 = state.w38 & ~ state.w30;
        state.w100 ^= state.w43;
        state.w100 = state.w100 & ~ state.w54;
        state.w100 ^= state.w104;
        state.w100 = state.w100 & ~ state.w76;

        state.w100 ^= state.w3;
        state.w100 = state.w46 | state.w100;
        state.w3 = state.w38 & state.w126;
        state.w17 = state.w3 ^ state.w17;
        state.w17 = state.w56 & state.w17;

        state.w3 = state.w38 & ~ state.w164;
        state.w3 ^= state.w139;
        state.w104 = state.w54 | state.w3;
        state.w142 ^= state.w3;
        state.w150 = state.w150 | state.w38;

        state.w150 ^= state.w87;
        state.w150 = state.w150 & ~ state.w132;
        state.w150 ^= state.w88;
        state.w88 = state.w38 & state.w164;
        state.w88 ^= state.w139;

        state.w27 ^= state.w88;
        state.w27 = state.w76 | state.w27;
        state.w27 ^= state.w144;
        state.w27 = state.w27 | state.w46;
        state.w144 = state.w38 & state.w157;

        state.w144 ^= state.w139;
        state.w65 = state.w38 & state.w65;
        state.w65 ^= state.w70;
        state.w143 ^= state.w65;
        state.w65 = state.w38 & ~ state.w139;

        state.w65 ^= state.w157;
        state.w148 ^= state.w65;
        state.w166 ^= state.w65;
        state.w166 = state.w166 & ~ state.w76;
        state.w57 = state.w57 | state.w38;

        state.w57 ^= state.w70;
        state.w57 = state.w132 | state.w57;
        state.w57 ^= state.w90;
        state.w57 = state.w56 & state.w57;
        state.w57 ^= state.w143;

        state.w51 ^= state.w57;
        state.w57 = state.w38 & state.w30;
        state.w57 ^= state.w91;
        state.w91 = state.w54 & ~ state.w57;
        state.w91 ^= state.w65;

        state.w91 = state.w91 & ~ state.w76;
        state.w91 ^= state.w142;
        state.w91 = state.w46 | state.w91;
        state.w57 = state.w54 | state.w57;
        state.w57 ^= state.w138;

        state.w57 = state.w76 | state.w57;
        state.w57 ^= state.w148;
        state.w57 = state.w57 & ~ state.w46;
        state.w148 = state.w38 & ~ state.w66;
        state.w148 = state.w54 | state.w148;

        state.w148 ^= state.w144;
        state.w19 ^= state.w148;
        state.w100 ^= state.w19;
        state.w9 ^= state.w100;
        state.w100 = state.w9 ^ state.w134;

        state.w19 = state.w100 & ~ state.w63;
        // w148 and w138 both hold w134 AND NOT w9; w144 also masks that value by w63.
        state.w148 = state.w134 & ~ state.w9;
        state.w144 = state.w148 & state.w63;
        state.w138 = state.w134 & ~ state.w9;
        state.w142 = state.w134 & state.w9;

        state.w142 ^= state.w9;
        state.w19 ^= state.w142;
        state.w19 = state.w89 & ~ state.w19;
        state.w133 = state.w38 & ~ state.w133;
        state.w133 ^= state.w126;

        state.w133 = state.w132 | state.w133;
        state.w133 ^= state.w146;
        state.w133 = state.w56 & ~ state.w133;
        state.w133 ^= state.w150;
        state.w55 ^= state.w133;

        state.w140 = state.w140 & state.w55;
        state.w140 ^= state.w153;
        state.w140 = state.w47 & ~ state.w140;
        state.w179 = state.w55 | state.w179;
        state.w179 ^= state.w153;

        state.w85 ^= state.w179;
        state.w58 = state.w58 & ~ state.w55;
        state.w58 ^= state.w147;
        state.w58 = state.w47 & state.w58;
        state.w179 = state.w180 & state.w55;

        state.w179 ^= state.w160;
        state.w140 ^= state.w179;
        state.w140 = state.w89 & ~ state.w140;
        state.w140 ^= state.w85;
        state.w86 ^= state.w140;

        state.w140 = state.w55 & state.w147;
        state.w140 ^= state.w63;
        state.w187 = state.w55 & ~ state.w187;
        state.w187 ^= state.w8;
        state.w187 = state.w47 & ~ state.w187;

        state.w184 = state.w184 & state.w55;
        state.w184 ^= state.w182;
        state.w184 = state.w47 & ~ state.w184;
        state.w184 ^= state.w140;
        state.w140 = state.w183 & state.w55;

        state.w140 ^= state.w185;
        state.w140 = state.w47 & state.w140;
        state.w185 = state.w55 | state.w63;
        state.w185 ^= state.w95;
        state.w182 = state.w55 & ~ state.w95;

        state.w182 ^= state.w155;
        state.w182 = state.w47 & state.w182;
        state.w182 ^= state.w185;
        state.w186 = state.w186 & ~ state.w55;
        state.w186 ^= state.w147;

        state.w180 = state.w55 & ~ state.w180;
        state.w180 ^= state.w63;
        state.w187 ^= state.w180;
        state.w187 = state.w89 & ~ state.w187;
        state.w187 ^= state.w182;

        state.w187 ^= state.w56;
        state.w178 = state.w55 & ~ state.w178;
        state.w178 ^= state.w95;
        state.w58 ^= state.w178;
        state.w18 = state.w18 & state.w55;

        state.w18 ^= state.w48;
        state.w140 ^= state.w18;
        state.w140 = state.w89 & ~ state.w140;
        state.w140 ^= state.w184;
        state.w10 ^= state.w140;

        state.w183 = state.w183 & state.w55;
        state.w183 ^= state.w181;
        state.w183 = state.w47 & ~ state.w183;
        state.w183 ^= state.w186;
        state.w183 = state.w89 & state.w183;

        state.w183 ^= state.w58;
        state.w124 ^= state.w183;
        state.w96 = state.w38 & ~ state.w96;
        state.w96 ^= state.w68;
        state.w96 = state.w96 & ~ state.w132;

        state.w68 = state.w38 & ~ state.w30;
        state.w68 ^= state.w139;
        state.w68 = state.w68 & state.w54;
        state.w68 ^= state.w131;
        state.w131 = state.w38 & ~ state.w164;

        state.w131 ^= state.w125;
        state.w104 = state.w131 ^ state.w104;
        state.w166 ^= state.w104;
        state.w57 ^= state.w166;
        state.w129 ^= state.w57;

        state.w125 = state.w38 & state.w125;
        state.w125 ^= state.w30;
        state.w125 = state.w54 | state.w125;
        state.w125 ^= state.w3;
        state.w125 = state.w125 & ~ state.w76;

        state.w125 ^= state.w68;
        state.w91 ^= state.w125;
        state.w121 ^= state.w91;
        state.w91 = state.w121 | state.w33;
        state.w125 = state.w154 & ~ state.w121;

        state.w66 = state.w38 & ~ state.w66;
        state.w66 ^= state.w127;
        state.w128 ^= state.w66;
        state.w128 = state.w76 | state.w128;
        state.w128 ^= state.w111;

        state.w27 ^= state.w128;
        state.w61 ^= state.w27;
        state.w27 = state.w61 & ~ state.w7;
        state.w128 = state.w61 & state.w7;
        state.w128 ^= state.w37;

        state.w111 = state.w61 & state.w137;
        state.w66 = state.w61 & state.w7;
        state.w66 ^= state.w141;
        state.w127 = state.w31 & ~ state.w61;
        state.w68 = state.w61 & ~ state.w15;

        state.w3 = state.w61 & state.w78;
        state.w3 ^= state.w137;
        state.w57 = state.w61 & ~ state.w7;
        state.w57 ^= state.w137;
        state.w166 = state.w61 & ~ state.w37;

        state.w166 ^= state.w141;
        state.w104 = state.w52 ^ state.w61;
        state.w131 = state.w61 | state.w31;
        state.w139 = state.w131 & ~ state.w31;
        state.w183 = state.w15 | state.w131;

        state.w58 = state.w131 & ~ state.w15;
        state.w186 = state.w61 & state.w31;
        state.w181 = state.w31 & ~ state.w186;
        state.w140 = state.w181 & ~ state.w15;
        state.w184 = state.w15 | state.w181;

        state.w18 = state.w141 ^ state.w61;
        state.w48 = state.w61 & state.w7;
        state.w178 = state.w61 ^ state.w31;
        state.w95 = state.w61 & ~ state.w137;
        state.w95 ^= state.w7;

        state.w52 = state.w61 & ~ state.w52;
        state.w52 ^= state.w37;
        state.w182 = state.w61 & state.w78;
        state.w182 ^= state.w7;
        // Two steps give w180 = w61 AND NOT w31 AND NOT w15.
        state.w180 = state.w61 & ~ state.w31;

        state.w180 = state.w180 & ~ state.w15;
        state.w147 = state.w61 & state.w165;
        state.w147 ^= state.w137;
        state.w185 = state.w61 & state.w7;
        state.w185 ^= state.w137;

        state.w137 = state.w38 & ~ state.w30;
        state.w137 ^= state.w113;
        state.w96 ^= state.w137;
        state.w17 ^= state.w96;
        state.w29 ^= state.w17;

        state.w17 = state.w29 & ~ state.w7;
        state.w17 ^= state.w128;
        state.w182 = state.w182 & ~ state.w29;
        state.w182 ^= state.w18;
        state.w18 = state.w111 & ~ state.w29;

        state.w18 ^= state.w37;
        state.w18 = state.w18 & ~ state.w53;
        state.w147 = state.w147 & ~ state.w29;
        state.w147 ^= state.w48;
        state.w141 = state.w141 | state.w29;

        state.w141 ^= state.w66;
        state.w141 = state.w141 & ~ state.w53;
        state.w66 = state.w185 & ~ state.w29;
        state.w66 ^= state.w78;
        state.w66 = state.w66 & ~ state.w53;

        state.w78 = state.w165 & ~ state.w29;
        state.w78 ^= state.w185;
        state.w78 = state.w78 & ~ state.w53;
        state.w78 ^= state.w147;
        state.w78 = state.w45 & ~ state.w78;

        state.w147 = state.w29 & ~ state.w7;
        state.w147 ^= state.w165;
        state.w165 = state.w3 & ~ state.w29;
        state.w165 ^= state.w52;
        state.w66 ^= state.w165;

        state.w66 = state.w45 & ~ state.w66;
        state.w165 = state.w21 & ~ state.w29;
        state.w52 = state.w29 | state.w104;
        state.w52 = state.w52 & ~ state.w53;
        state.w166 = state.w166 | state.w29;

        state.w166 ^= state.w57;
        state.w166 = state.w53 | state.w166;
        state.w166 ^= state.w17;
        state.w78 ^= state.w166;
        state.w2 ^= state.w78;

        state.w78 = state.w29 & state.w27;
        state.w78 = state.w78 & ~ state.w53;
        state.w78 ^= state.w147;
        state.w78 = state.w45 & ~ state.w78;
        state.w147 = state.w95 & ~ state.w29;

        state.w147 ^= state.w128;
        state.w52 ^= state.w147;
        state.w66 ^= state.w52;
        state.w159 ^= state.w66;
        state.w111 = state.w29 & ~ state.w111;

        state.w111 ^= state.w95;
        state.w18 ^= state.w111;
        state.w104 = state.w29 & ~ state.w104;
        state.w104 ^= state.w128;
        state.w141 ^= state.w104;

        state.w141 = state.w45 & ~ state.w141;
        state.w141 ^= state.w18;
        state.w4 ^= state.w141;
        state.w27 = state.w29 & state.w27;
        state.w27 ^= state.w3;

        state.w27 = state.w53 | state.w27;
        state.w27 ^= state.w182;
        state.w78 ^= state.w27;
        state.w22 ^= state.w78;
        state.w78 = state.w187 | state.w22;

        state.w27 = state.w187 ^ state.w22;
        state.w182 = state.w187 & ~ state.w22;
        state.w3 = state.w182 | state.w22;
        state.w141 = state.w22 & ~ state.w187;
        state.w18 = state.w22 & ~ state.w141;

        state.w104 = state.w22 & state.w187;
        state.w71 ^= state.w0;
        state.w114 ^= state.w71;
        state.w114 = state.w117 & ~ state.w114;
        state.w114 ^= state.w94;

        state.w102 ^= state.w114;
        state.w44 ^= state.w102;
        state.w102 = state.w44 & ~ state.w132;
        state.w114 = state.w102 & ~ state.w122;
        state.w102 = state.w102 & ~ state.w122;

        state.w94 = state.w132 | state.w44;
        state.w71 = state.w122 | state.w94;
        state.w71 ^= state.w94;
        state.w82 ^= state.w71;
        state.w82 = state.w36 | state.w82;

        state.w71 = state.w94 & ~ state.w132;
        state.w71 = state.w122 | state.w71;
        state.w102 ^= state.w94;
        state.w102 = state.w56 & ~ state.w102;
        state.w102 ^= state.w132;

        state.w162 ^= state.w102;
        state.w162 = state.w108 | state.w162;
        state.w102 = state.w132 & ~ state.w44;
        state.w99 ^= state.w102;
        state.w99 = state.w56 & state.w99;

        state.w82 ^= state.w99;
        state.w82 = state.w82 & ~ state.w108;
        state.w99 = state.w102 & ~ state.w122;
        state.w99 = state.w99 & ~ state.w56;
        state.w99 = state.w36 | state.w99;

        state.w102 = state.w102 & ~ state.w122;
        state.w102 ^= state.w94;
        state.w101 ^= state.w102;
        state.w101 = state.w36 | state.w101;
        state.w102 = state.w44 ^ state.w132;

        state.w0 = state.w122 | state.w102;
        state.w0 ^= state.w94;
        state.w128 = state.w56 & ~ state.w0;
        state.w114 ^= state.w102;
        state.w114 = state.w56 | state.w114;

        state.w111 = state.w44 & state.w132;
        state.w72 ^= state.w111;
        state.w72 = state.w36 | state.w72;
        state.w95 = state.w111 & ~ state.w122;
        state.w95 ^= state.w94;

        state.w95 = state.w36 | state.w95;
        state.w66 = state.w122 | state.w111;
        state.w66 ^= state.w111;
        state.w163 ^= state.w66;
        state.w163 = state.w36 | state.w163;

        state.w66 = state.w111 & state.w56;
        state.w52 = state.w122 | state.w111;
        state.w52 ^= state.w102;
        state.w66 ^= state.w52;
        state.w99 ^= state.w66;

        state.w66 = state.w132 & ~ state.w111;
        state.w52 = state.w122 | state.w66;
        state.w52 = state.w56 & ~ state.w52;
        state.w147 = state.w122 | state.w66;
        state.w147 ^= state.w94;

        state.w52 ^= state.w147;
        state.w95 ^= state.w52;
        state.w95 = state.w95 & ~ state.w108;
        state.w71 ^= state.w66;
        state.w156 ^= state.w71;

        state.w72 ^= state.w156;
        state.w162 ^= state.w72;
        state.w23 ^= state.w162;
        state.w162 = state.w139 ^ state.w23;
        state.w72 = state.w15 | state.w162;

        state.w156 = state.w162 & state.w15;
        state.w156 ^= state.w162;
        state.w156 = state.w7 & ~ state.w156;
        state.w162 = state.w23 & ~ state.w186;
        state.w162 ^= state.w131;

        state.w68 ^= state.w162;
        state.w68 = state.w7 & ~ state.w68;
        state.w66 = state.w23 & state.w178;
        state.w66 ^= state.w131;
        state.w66 = state.w15 | state.w66;

        state.w52 = state.w23 & ~ state.w131;
        state.w52 ^= state.w127;
        state.w72 ^= state.w52;
        state.w72 = state.w7 & ~ state.w72;
        state.w52 = state.w23 & state.w61;

        state.w66 ^= state.w52;
        state.w72 ^= state.w66;
        state.w72 = state.w39 & state.w72;
        state.w66 = state.w23 & ~ state.w186;
        state.w66 ^= state.w127;

        state.w180 ^= state.w66;
        state.w68 ^= state.w180;
        state.w68 = state.w39 & state.w68;
        state.w180 = state.w23 & state.w61;
        state.w180 ^= state.w31;

        state.w140 ^= state.w180;
        state.w140 = state.w7 & state.w140;
        state.w180 = state.w23 & ~ state.w131;
        state.w180 ^= state.w139;
        state.w140 ^= state.w180;

        state.w140 = state.w39 & ~ state.w140;
        state.w178 = state.w23 & ~ state.w178;
        state.w178 ^= state.w186;
        state.w58 ^= state.w178;
        state.w178 = state.w23 & state.w131;

        state.w178 ^= state.w181;
        state.w184 ^= state.w178;
        state.w184 = state.w7 & state.w184;
        state.w83 ^= state.w178;
        state.w81 ^= state.w83;

        state.w140 ^= state.w81;
        state.w140 ^= state.w122;
        state.w81 = state.w23 & state.w61;
        state.w81 ^= state.w61;
        state.w81 = state.w81 & state.w15;

        state.w81 = state.w7 & ~ state.w81;
        state.w81 ^= state.w58;
        state.w58 = state.w23 & ~ state.w131;
        state.w58 ^= state.w131;
        state.w183 ^= state.w58;

        state.w183 = state.w7 & state.w183;
        state.w183 = state.w39 & ~ state.w183;
        state.w183 ^= state.w81;
        // After w32 is updated, w183, w81 and w58 each get w32 AND NOT w159. w131 becomes (w159 |
        // w32) XOR w32, which is w159 AND NOT w32, and w83 becomes w159 | w32.
        state.w32 ^= state.w183;
        state.w183 = state.w32 & ~ state.w159;

        state.w81 = state.w32 & ~ state.w159;
        state.w58 = state.w32 & ~ state.w159;
        state.w131 = state.w159 | state.w32;
        state.w131 ^= state.w32;
        state.w83 = state.w159 | state.w32;

        state.w178 = state.w23 & ~ state.w61;
        state.w178 ^= state.w139;
        state.w139 = state.w178 ^ state.w15;
        state.w184 ^= state.w139;
        state.w68 ^= state.w184;

        state.w50 ^= state.w68;
        state.w68 = state.w4 | state.w50;
        state.w184 = state.w50 & state.w4;
        state.w139 = state.w50 ^ state.w4;
        state.w181 = state.w4 & ~ state.w50;

        state.w186 = state.w4 & ~ state.w181;
        state.w180 = state.w50 & ~ state.w4;
        state.w66 = state.w4 | state.w180;
        state.w178 = state.w15 | state.w178;
        state.w178 ^= state.w162;

        state.w156 ^= state.w178;
        state.w72 ^= state.w156;
        state.w54 ^= state.w72;
        state.w71 = state.w56 | state.w71;
        state.w71 ^= state.w0;

        state.w71 = state.w71 & ~ state.w36;
        state.w111 = state.w56 | state.w111;
        state.w163 ^= state.w111;
        state.w163 = state.w108 | state.w163;
        state.w163 ^= state.w99;

        state.w117 ^= state.w163;
        state.w163 = state.w117 & ~ state.w134;
        state.w99 = state.w163 & ~ state.w11;
        state.w99 ^= state.w117;
        state.w111 = state.w161 | state.w99;

        state.w111 ^= state.w117;
        state.w111 = state.w41 | state.w111;
        state.w56 = state.w163 & ~ state.w161;
        state.w0 = state.w163 & ~ state.w161;
        state.w158 = state.w117 & ~ state.w158;

        state.w158 ^= state.w1;
        state.w1 = state.w129 & state.w158;
        state.w72 = state.w117 | state.w67;
        state.w72 = state.w72 & ~ state.w129;
        state.w72 ^= state.w158;

        state.w158 = state.w134 & ~ state.w117;
        state.w156 = state.w158 & ~ state.w11;
        state.w178 = state.w156 & ~ state.w161;
        state.w156 = state.w161 | state.w156;
        state.w130 = state.w117 | state.w130;

        state.w130 ^= state.w64;
        state.w1 ^= state.w130;
        state.w130 = state.w134 | state.w117;
        state.w162 = state.w11 | state.w130;
        state.w127 = state.w161 | state.w130;

        state.w127 ^= state.w130;
        state.w52 = state.w130 & ~ state.w11;
        state.w52 ^= state.w134;
        state.w0 ^= state.w52;
        state.w0 = state.w41 | state.w0;

        // w52, w147 and w17 all start from w130 AND NOT w11 and then diverge through different
        // XORs and ORs.
        state.w52 = state.w130 & ~ state.w11;
        state.w147 = state.w130 & ~ state.w11;
        state.w94 = state.w130 & ~ state.w117;
        state.w166 = state.w11 | state.w94;
        state.w166 = state.w163 ^ state.w166;

        state.w17 = state.w130 & ~ state.w11;
        state.w17 = state.w161 | state.w17;
        state.w168 = state.w117 & state.w168;
        state.w168 = state.w129 & ~ state.w168;
        state.w57 = state.w134 & state.w117;

        state.w185 = state.w57 & ~ state.w11;
        state.w185 = state.w117 ^ state.w185;
        state.w48 = state.w161 | state.w185;
        state.w185 = state.w185 & state.w161;
        state.w185 = state.w117 ^ state.w185;

        state.w185 = state.w41 | state.w185;
        state.w96 = state.w117 & ~ state.w57;
        state.w137 = state.w11 | state.w96;
        state.w137 = state.w130 ^ state.w137;
        state.w156 = state.w137 ^ state.w156;

        state.w111 = state.w156 ^ state.w111;
        state.w147 = state.w96 ^ state.w147;
        state.w73 = state.w147 ^ state.w73;
        state.w73 = state.w73 & ~ state.w41;
        state.w73 = state.w127 ^ state.w73;

        state.w73 = state.w112 & ~ state.w73;
        state.w178 = state.w57 ^ state.w178;
        state.w127 = state.w57 & ~ state.w11;
        state.w127 = state.w158 ^ state.w127;
        state.w158 = state.w11 | state.w117;

        state.w158 = state.w130 ^ state.w158;
        state.w158 = state.w161 & ~ state.w158;
        state.w158 = state.w117 ^ state.w158;
        state.w158 = state.w158 & ~ state.w41;
        state.w6 = state.w6 & ~ state.w117;

        state.w74 = state.w117 & state.w74;
        state.w74 = state.w98 ^ state.w74;
        state.w74 = state.w129 & state.w74;
        state.w74 = state.w176 ^ state.w74;
        state.w74 = state.w161 | state.w74;

        state.w74 = state.w1 ^ state.w74;
        state.w42 = state.w74 ^ state.w42;
        state.w74 = state.w42 & ~ state.w186;
        state.w74 = state.w50 ^ state.w74;
        state.w74 = state.w124 | state.w74;

        state.w1 = state.w42 & ~ state.w180;
        // w176 = w134 XOR w117 feeds w98, w162, w182 and w52 below.
        state.w176 = state.w134 ^ state.w117;
        state.w98 = state.w176 & ~ state.w11;
        state.w98 = state.w57 ^ state.w98;
        state.w48 = state.w98 ^ state.w48;

        state.w185 = state.w48 ^ state.w185;
        state.w162 = state.w176 ^ state.w162;
        state.w17 = state.w162 ^ state.w17;
        state.w0 = state.w17 ^ state.w0;
        state.w73 = state.w0 ^ state.w73;

        state.w14 ^= state.w73;
        state.w73 = state.w14 & state.w187;
        state.w73 ^= state.w187;
        state.w0 = state.w78 ^ state.w14;
        state.w17 = state.w14 & state.w187;

        state.w17 ^= state.w22;
        state.w162 = state.w14 & state.w141;
        state.w48 = state.w14 & ~ state.w187;
        state.w48 ^= state.w187;
        state.w98 = state.w14 & state.w22;

        state.w98 ^= state.w141;
        state.w57 = state.w14 & state.w182;
        state.w57 ^= state.w3;
        state.w3 = state.w14 & state.w3;
        state.w3 ^= state.w104;

        state.w130 = state.w14 & ~ state.w27;
        state.w130 ^= state.w141;
        state.w147 = state.w14 & ~ state.w187;
        state.w147 ^= state.w22;
        state.w96 = state.w14 & ~ state.w187;

        state.w96 ^= state.w182;
        state.w156 = state.w14 & state.w27;
        state.w156 ^= state.w27;
        state.w137 = state.w14 & ~ state.w78;
        state.w137 ^= state.w104;
        state.w104 = state.w14 & state.w187;

        state.w104 ^= state.w182;
        state.w182 = state.w176 & ~ state.w11;
        state.w182 = state.w163 ^ state.w182;
        state.w56 ^= state.w182;
        state.w56 = state.w56 & ~ state.w41;

        state.w56 = state.w112 & ~ state.w56;
        state.w182 = state.w161 | state.w176;
        state.w182 = state.w99 ^ state.w182;
        state.w182 = state.w182 & ~ state.w41;
        state.w182 ^= state.w178;

        state.w182 = state.w112 & state.w182;
        state.w182 ^= state.w111;
        state.w105 ^= state.w182;
        state.w52 = state.w176 ^ state.w52;
        state.w52 = state.w161 | state.w52;

        state.w52 ^= state.w166;
        state.w158 ^= state.w52;
        state.w56 ^= state.w158;
        state.w36 ^= state.w56;
        state.w172 = state.w172 & ~ state.w117;

        state.w93 = state.w117 & state.w93;
        state.w93 = state.w129 & state.w93;
        state.w119 = state.w117 & ~ state.w119;
        state.w119 = state.w177 ^ state.w119;
        state.w119 = state.w129 & state.w119;

        state.w119 = state.w6 ^ state.w119;
        state.w119 = state.w161 | state.w119;
        state.w173 = state.w117 & state.w173;
        state.w173 = state.w97 ^ state.w173;
        state.w173 = state.w129 & state.w173;

        state.w173 = state.w172 ^ state.w173;
        state.w173 = state.w161 | state.w173;
        state.w173 = state.w72 ^ state.w173;
        state.w38 ^= state.w173;
        state.w173 = state.w161 | state.w117;

        state.w173 = state.w127 ^ state.w173;
        state.w173 = state.w41 | state.w173;
        state.w174 = state.w117 & ~ state.w174;
        state.w174 ^= state.w60;
        state.w60 = state.w11 | state.w117;

        state.w60 = state.w161 | state.w60;
        state.w60 ^= state.w94;
        state.w173 = state.w60 ^ state.w173;
        state.w173 = state.w112 & ~ state.w173;
        state.w173 ^= state.w185;

        state.w76 ^= state.w173;
        state.w173 = state.w32 | state.w76;
        state.w185 = state.w159 | state.w173;
        state.w173 = state.w159 | state.w173;
        state.w173 ^= state.w76;

        state.w60 = state.w76 ^ state.w32;
        state.w94 = state.w159 | state.w60;
        state.w127 = state.w60 & ~ state.w159;
        state.w72 = state.w60 ^ state.w159;
        state.w172 = state.w32 & ~ state.w76;

        state.w97 = state.w32 & ~ state.w172;
        state.w97 = state.w159 | state.w97;
        state.w97 ^= state.w172;
        state.w183 ^= state.w172;
        state.w127 ^= state.w172;

        state.w6 = state.w76 & state.w32;
        state.w6 = state.w6 ^ state.w159;
        state.w177 = state.w76 & ~ state.w32;
        state.w56 = state.w32 | state.w177;
        state.w94 = state.w56 ^ state.w94;

        state.w56 = state.w56 & ~ state.w159;
        state.w56 ^= state.w76;
        state.w158 = state.w159 | state.w177;
        state.w158 ^= state.w60;
        state.w60 = state.w177 & ~ state.w159;

        state.w58 ^= state.w177;
        state.w171 = state.w117 & ~ state.w171;
        state.w171 ^= state.w154;
        state.w171 = state.w129 & ~ state.w171;
        state.w171 ^= state.w174;

        state.w119 ^= state.w171;
        state.w24 ^= state.w119;
        state.w173 = state.w173 & ~ state.w24;
        state.w173 ^= state.w72;
        state.w119 = state.w131 & state.w24;

        state.w119 ^= state.w83;
        state.w119 = state.w86 & ~ state.w119;
        state.w56 = state.w24 | state.w56;
        state.w81 = state.w24 & ~ state.w81;
        state.w81 ^= state.w94;

        state.w131 = state.w131 & state.w24;
        state.w131 ^= state.w185;
        state.w119 ^= state.w131;
        state.w131 = state.w172 & ~ state.w24;
        state.w131 ^= state.w172;

        state.w131 = state.w86 & ~ state.w131;
        state.w131 ^= state.w81;
        state.w158 = state.w24 & ~ state.w158;
        state.w158 ^= state.w72;
        state.w83 = state.w24 & ~ state.w83;

        state.w83 ^= state.w127;
        state.w83 = state.w86 & ~ state.w83;
        state.w83 ^= state.w56;
        state.w172 = state.w24 & ~ state.w172;
        state.w172 ^= state.w76;

        state.w172 = state.w86 & ~ state.w172;
        state.w172 ^= state.w173;
        state.w97 ^= state.w24;
        state.w173 = state.w24 & ~ state.w6;
        state.w173 ^= state.w76;

        state.w173 = state.w173 & state.w86;
        state.w173 ^= state.w97;
        state.w6 = state.w24 | state.w6;
        state.w6 ^= state.w72;
        state.w6 = state.w86 & ~ state.w6;

        state.w72 = state.w32 | state.w24;
        state.w58 = state.w58 & state.w24;
        state.w58 ^= state.w183;
        state.w58 = state.w86 & ~ state.w58;
        state.w58 ^= state.w158;

        state.w158 = state.w24 & ~ state.w32;
        state.w60 = state.w60 & state.w24;
        state.w60 ^= state.w32;
        state.w6 ^= state.w60;
        state.w60 = state.w24 & ~ state.w32;

        state.w175 = state.w117 & state.w175;
        state.w175 ^= state.w136;
        state.w93 = state.w175 ^ state.w93;
        state.w93 = state.w93 & ~ state.w161;
        state.w64 = state.w117 & ~ state.w64;

        state.w64 ^= state.w167;
        state.w168 = state.w64 ^ state.w168;
        state.w93 = state.w168 ^ state.w93;
        state.w93 = state.w93 ^ state.w44;
        state.w122 = state.w44 & ~ state.w122;

        state.w122 ^= state.w102;
        state.w114 = state.w122 ^ state.w114;
        state.w71 ^= state.w114;
        state.w95 ^= state.w71;
        state.w115 ^= state.w95;

        state.w95 = state.w9 & ~ state.w115;
        state.w71 = state.w134 & state.w95;
        state.w114 = state.w115 & state.w9;
        state.w102 = state.w134 & state.w114;
        state.w102 ^= state.w95;

        state.w102 = state.w63 | state.w102;
        state.w95 = state.w9 | state.w115;
        state.w95 = state.w134 & ~ state.w95;
        state.w95 = state.w95 & state.w63;
        state.w95 ^= state.w100;

        state.w100 = state.w115 & ~ state.w9;
        state.w44 = state.w134 & state.w100;
        state.w44 ^= state.w100;
        state.w44 = state.w44 & state.w63;
        state.w71 ^= state.w100;

        state.w168 = state.w63 | state.w71;
        state.w71 = state.w71 & state.w63;
        state.w100 = state.w9 | state.w100;
        state.w64 = state.w134 & state.w100;
        state.w64 ^= state.w114;

        state.w71 ^= state.w64;
        state.w100 ^= state.w134;
        state.w100 = state.w63 & state.w100;
        state.w100 ^= state.w142;
        state.w100 = state.w89 & ~ state.w100;

        state.w142 = state.w115 & ~ state.w63;
        state.w142 = state.w148 ^ state.w142;
        state.w142 = state.w89 & ~ state.w142;
        state.w142 = state.w71 ^ state.w142;
        state.w142 = state.w142 & ~ state.w112;

        state.w71 = state.w115 ^ state.w9;
        state.w144 = state.w71 ^ state.w144;
        state.w144 = state.w89 & state.w144;
        state.w144 ^= state.w95;
        state.w95 = state.w134 & ~ state.w71;

        state.w95 ^= state.w9;
        state.w148 = state.w63 | state.w95;
        state.w95 = state.w63 | state.w95;
        state.w64 = state.w134 & ~ state.w71;
        state.w64 ^= state.w115;

        state.w95 ^= state.w64;
        state.w95 = state.w89 & ~ state.w95;
        state.w95 = state.w168 ^ state.w95;
        state.w95 = state.w95 & ~ state.w112;
        state.w168 = state.w134 & ~ state.w71;

        state.w168 = state.w63 | state.w168;
        state.w114 = state.w134 & ~ state.w115;
        state.w114 ^= state.w71;
        state.w114 ^= state.w63;
        state.w138 ^= state.w115;

        state.w102 = state.w138 ^ state.w102;
        state.w19 ^= state.w102;
        state.w95 = state.w19 ^ state.w95;
        state.w30 ^= state.w95;
        state.w17 = state.w17 & ~ state.w30;

        state.w95 = state.w89 & state.w138;
        state.w95 = state.w114 ^ state.w95;
        state.w142 = state.w95 ^ state.w142;
        // After w40 is updated, w19, w102 and the first w183 are all w40 AND NOT w24 AND NOT w32.
        state.w40 ^= state.w142;
        state.w142 = state.w40 ^ state.w24;

        state.w95 = state.w32 | state.w40;
        state.w95 ^= state.w142;
        state.w114 = state.w40 & ~ state.w24;
        state.w19 = state.w114 & ~ state.w32;
        state.w102 = state.w114 & ~ state.w32;

        state.w167 = state.w24 | state.w114;
        // w175 and w136 start as (w24 | (w40 AND NOT w24)) AND NOT w32, which is (w24 | w40) AND
        // NOT w32.
        state.w175 = state.w167 & ~ state.w32;
        state.w136 = state.w167 & ~ state.w32;
        state.w136 = state.w24 ^ state.w136;
        state.w60 ^= state.w114;

        state.w183 = state.w114 & ~ state.w32;
        state.w183 = state.w24 ^ state.w183;
        state.w97 = state.w40 | state.w24;
        state.w72 ^= state.w97;
        state.w97 = state.w40 & ~ state.w32;

        // w127 = w24 AND NOT (w24 AND NOT w40), which reduces to w24 AND w40.
        state.w56 = state.w24 & ~ state.w40;
        state.w102 = state.w56 ^ state.w102;
        state.w127 = state.w24 & ~ state.w56;
        state.w175 = state.w127 ^ state.w175;
        state.w81 = state.w32 | state.w127;

        state.w81 = state.w56 ^ state.w81;
        state.w185 = state.w56 & ~ state.w32;
        state.w185 = state.w167 ^ state.w185;
        state.w167 = state.w56 ^ state.w32;
        state.w94 = state.w40 & ~ state.w32;

        state.w94 = state.w40 ^ state.w94;
        state.w171 = state.w40 & state.w24;
        state.w171 = state.w171 & ~ state.w32;
        state.w171 ^= state.w127;
        state.w148 ^= state.w138;

        state.w148 = state.w89 & state.w148;
        state.w168 ^= state.w138;
        state.w148 ^= state.w168;
        state.w148 = state.w148 | state.w112;
        state.w148 ^= state.w144;

        state.w12 ^= state.w148;
        state.w148 = state.w134 & state.w115;
        state.w148 ^= state.w71;
        state.w71 = state.w63 & state.w148;
        state.w71 ^= state.w138;

        state.w100 ^= state.w71;
        state.w148 = state.w63 & ~ state.w148;
        state.w148 ^= state.w64;
        state.w148 = state.w89 & state.w148;
        state.w148 ^= state.w44;

        state.w148 = state.w112 | state.w148;
        state.w148 ^= state.w100;
        state.w26 ^= state.w148;
        state.w148 = state.w26 & state.w4;
        state.w148 ^= state.w4;

        state.w148 = state.w42 & ~ state.w148;
        // w44 and w100 get the same w42 AND NOT ((w26 AND w180) XOR w4).
        state.w100 = state.w26 & state.w180;
        state.w100 ^= state.w4;
        state.w44 = state.w42 & ~ state.w100;
        state.w100 = state.w42 & ~ state.w100;

        state.w64 = state.w4 ^ state.w26;
        state.w64 = state.w42 & ~ state.w64;
        state.w71 = state.w26 & state.w139;
        state.w71 ^= state.w139;
        state.w138 = state.w42 & ~ state.w26;

        state.w144 = state.w26 & state.w4;
        state.w144 ^= state.w186;
        state.w144 = state.w42 & ~ state.w144;
        state.w168 = state.w26 & ~ state.w180;
        state.w168 ^= state.w181;

        state.w138 ^= state.w168;
        state.w148 ^= state.w168;
        state.w148 = state.w148 & ~ state.w124;
        state.w168 = state.w26 & ~ state.w4;
        state.w168 ^= state.w181;

        state.w168 = state.w42 & state.w168;
        state.w127 = state.w26 & state.w181;
        state.w127 ^= state.w181;
        state.w174 = state.w26 & ~ state.w181;
        state.w174 ^= state.w50;

        state.w64 ^= state.w174;
        state.w64 = state.w64 & ~ state.w124;
        state.w68 = state.w26 & ~ state.w68;
        state.w68 = state.w68 & ~ state.w42;
        state.w68 = state.w124 | state.w68;

        state.w68 ^= state.w138;
        state.w138 = state.w26 & state.w50;
        state.w138 ^= state.w186;
        state.w138 = state.w42 & ~ state.w138;
        state.w174 = state.w26 & state.w4;

        state.w174 = state.w42 & ~ state.w174;
        state.w174 ^= state.w71;
        state.w174 = state.w174 & ~ state.w124;
        state.w177 = state.w26 & ~ state.w181;
        state.w177 ^= state.w4;

        state.w1 ^= state.w177;
        state.w74 ^= state.w1;
    }
}
