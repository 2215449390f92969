/*
 * Applies one fixed, straight-line boolean step to a CipherState held by reference. transform
 * rewrites dozens of the state's integer fields in place using only AND, AND-NOT, OR and XOR, so
 * each bit position is computed independently of the others. Some fields act as scratch values and
 * are overwritten within the call. Others are updated by XORing in a value combined from the rest,
 * and later lines read those updated values, so the statement order is part of the result. Each
 * call starts from whatever the previous call left in the fields.
 */
package unnamed;

/**
 * The only instance data is the CipherState reference, so transforms built on the same CipherState
 * object all act on the same fields.
 */
final class CipherStateTransform implements BlockTransform {
    
    /**
     * The constructor stores the caller's object, not a copy, so every change made by transform is
     * visible to every other holder of that CipherState.
     */
    private CipherState state;
    
    private CipherStateTransform(CipherState state) {
        
        this.state = state;
    }
    
    /**
     * Package-level way to build the transform; it delegates to the private constructor, which
     * keeps the state reference as given.
     */
    CipherStateTransform(CipherState state, byte dummy) {
        
        this(state);
    }
    
    /**
     * Runs the whole network on the held state; the outcome is the set of fields left after the
     * last line. Because only bitwise operators are used, bit k of every result depends only on
     * bit k of the inputs. For example, bit 0 of the new E depends only on bit 0 of the old E, aA
     * and bm.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        
        // Clears in ap every bit that is set in I, then mixes in bJ, bb and ar. With ap=1100 and
        // I=1010 the first line leaves 0100.
        state.ap &= ~state.I;
        state.ap ^= state.bJ;
        state.ap |= state.bb;
        state.ap ^= state.ar;
        // am and T absorb the finished ap by XOR. T is only ever XOR-updated in this method, here
        // and again near the end, so it keeps accumulating across calls.
        state.am = state.ap ^ state.am;
        state.T = state.am ^ state.T;
        state.bk |= state.c;
        state.bk ^= state.aQ;
        state.bk |= state.I;
        state.bk ^= state.bW;
        // aS takes bk, is masked by k and is folded into R. R is never assigned outright in this
        // method; it is only XORed here and is later read as a mask.
        state.aS ^= state.bk;
        state.aS &= state.k;
        state.aS ^= state.bL;
        state.R ^= state.aS;
        // E is updated before any other line reads it, so every later use of E in this call sees
        // old E XOR old aA XOR bm. aA must be read by the E update before it is overwritten with E
        // & a.
        state.aA ^= state.bm;
        state.E ^= state.aA;
        state.aA = state.E & state.a;
        // bm, aS and bL are all built from ak and the new aA. aS and the first bL hold the same
        // value, ak & aA, before bL is turned into ac & ~bL.
        state.bm = state.ak & ~state.aA;
        state.aS = state.ak & state.aA;
        state.bL = state.ak & state.aA;
        state.bL = state.ac & ~state.bL;
        state.bk = state.ac & state.aA;
        // bW briefly holds a & ~aA. The next four reads of ak & ~bW all see that value, and the
        // last one replaces bW itself. So aQ, am, ap and bW start from one shared mask before am
        // and ap are modified.
        state.bW = state.a & ~state.aA;
        state.aQ = state.ak & ~state.bW;
        state.am = state.ak & ~state.bW;
        state.am ^= state.E;
        state.ap = state.ak & ~state.bW;
        state.ap ^= state.aA;
        state.ap |= state.ac;
        state.bW = state.ak & ~state.bW;
        // ar and bJ combine E with ce, ch, M, be and g. ar is rebuilt from scratch three lines
        // after bJ consumes it, so bJ must be finished first.
        state.ar = state.E | state.ce;
        state.ar ^= state.ch;
        state.ar ^= state.M;
        state.bJ = state.be & ~state.E;
        state.bJ &= state.M;
        state.bJ ^= state.ch;
        state.bJ &= ~state.g;
        state.bJ = state.ar ^ state.bJ;
        state.ar = state.ce & ~state.E;
        state.ar ^= state.ah;
        state.ar &= state.M;
        state.aT = state.E | state.a;
        // aJ = (ak & ~aT) ^ aT equals ak | aT, because the two operands have no set bits in
        // common. With ak=0110 and aT=0011 this is 0100 ^ 0011 = 0111.
        state.aJ = state.ak & ~state.aT;
        state.aJ ^= state.aT;
        state.aJ = state.ac & ~state.aJ;
        state.bh = state.ak & state.aT;
        state.bh ^= state.E;
        state.bk ^= state.bh;
        state.bk |= state.M;
        state.bh = state.ac & state.bh;
        state.cg = state.aT | state.ac;
        state.bm ^= state.aT;
        state.aT = state.bm ^ state.ac;
        // s = E & ~a marks bits where E is set and a is clear. With E=1100 and a=1010 that is
        // 0100, while aT below becomes E ^ a = 0110.
        state.s = state.E & ~state.a;
        state.bW ^= state.s;
        state.bW &= ~state.ac;
        state.bW ^= state.bX;
        state.bA = state.s ^ state.ak;
        state.bh ^= state.bA;
        state.bA = state.s & ~state.ac;
        state.bA ^= state.bm;
        state.bA |= state.M;
        state.aS ^= state.s;
        state.bm = state.ak & state.s;
        state.bm ^= state.aA;
        state.bm = state.ac & ~state.bm;
        state.bm ^= state.aS;
        state.bm &= ~state.M;
        state.bm ^= state.aT;
        state.s = state.ak & state.s;
        state.aT = state.E ^ state.a;
        state.s ^= state.aT;
        state.ap ^= state.s;
        state.ap &= ~state.M;
        state.aS = state.ak & state.aT;
        state.aS ^= state.aA;
        state.aV = state.ak & ~state.aT;
        state.aV ^= state.aA;
        // (ai & ~E) ^ ai leaves ai & E. With ai=1010 and E=1100 this is 0010 ^ 1010 = 1000.
        state.aA = state.ai & ~state.E;
        state.aA ^= state.ai;
        state.aA &= state.M;
        state.aA ^= state.E;
        state.aA &= ~state.g;
        state.aA ^= state.E;
        // The whole aA chain is finally gated by o: only bits set in o can survive, and only where
        // the chain result is clear.
        state.aA = state.o & ~state.aA;
        // bR = a & ~E is the base for several masks below (bO, aV, ao, aQ).
        state.bR = state.a & ~state.E;
        state.bO = state.ak & state.bR;
        state.ao = state.ac & ~state.bO;
        state.ao ^= state.am;
        state.ao |= state.M;
        state.ao ^= state.bh;
        state.bO = state.ac & state.bO;
        state.bO ^= state.aV;
        state.aV = state.ak & state.bR;
        state.aV ^= state.aT;
        state.bL ^= state.aV;
        state.bL |= state.M;
        // aV = (ak & bR) ^ bR equals bR & ~ak. With bR=1100 and ak=1010 this is 1000 ^ 1100 =
        // 0100.
        state.aV = state.ak & state.bR;
        state.aV ^= state.bR;
        state.aV = state.ac & state.aV;
        state.aV ^= state.s;
        state.bA ^= state.aV;
        // U gates the accumulated value before ao is XORed in, so where U is clear bA equals ao
        // alone.
        state.bA &= state.U;
        state.bA ^= state.ao;
        // br takes the result. cf, ay and bA are derived from the new br straight away, so this
        // update must come before them.
        state.br ^= state.bA;
        state.cf |= state.br;
        state.ay &= ~state.br;
        state.bA = state.br | state.cb;
        state.ao = state.ac & state.bR;
        state.ao ^= state.bX;
        state.ao &= ~state.M;
        state.ao ^= state.bO;
        state.ao = state.U & ~state.ao;
        state.ao ^= state.bm;
        // j absorbs ao. The block that follows combines the new j with bE, bl and aL.
        state.j ^= state.ao;
        state.ao = state.j & state.bE;
        state.bm = state.ao & ~state.bl;
        state.bO = state.ao & ~state.bl;
        state.bH ^= state.ao;
        state.ao = state.j & ~state.bE;
        // bX = (ao & ~bl) ^ ao equals ao & bl. With ao=1100 and bl=1010 this is 0100 ^ 1100 =
        // 1000.
        state.bX = state.ao & ~state.bl;
        state.bX ^= state.ao;
        state.aV = state.ao ^ state.bl;
        state.s = state.aL & ~state.aV;
        state.aT = state.aL & state.aV;
        state.aT ^= state.bH;
        state.ao &= state.aL;
        state.ao ^= state.bX;
        state.bX = state.bE ^ state.j;
        state.bH = state.bX & ~state.aL;
        state.bV ^= state.bX;
        state.bh = state.aL & state.bV;
        state.am = state.aL & ~state.bV;
        state.am ^= state.j;
        // bu = (bE | j) & ~j reduces to bE & ~j, the same mask bV gets a few lines later.
        state.aw = state.bE | state.j;
        state.bu = state.aw & ~state.j;
        state.bN = state.aL | state.bu;
        state.bN ^= state.aV;
        state.ci ^= state.bu;
        state.bu = state.ci & state.aL;
        state.bu ^= state.j;
        state.ci &= state.aL;
        state.bm ^= state.aw;
        state.ci ^= state.bm;
        state.aI ^= state.aw;
        state.aI &= ~state.aL;
        state.bm = state.j & ~state.bl;
        state.bm ^= state.bE;
        state.bm &= ~state.aL;
        state.bm ^= state.bV;
        state.bV = state.bE & ~state.j;
        state.bO ^= state.bV;
        state.s ^= state.bO;
        state.bO = state.bV & ~state.bl;
        state.bO ^= state.aw;
        state.bh ^= state.bO;
        state.bH ^= state.bO;
        state.bV &= ~state.bl;
        state.bV ^= state.j;
        state.cc ^= state.bV;
        state.bV = state.j ^ state.bl;
        state.bV = state.aL | state.bV;
        state.bV ^= state.bX;
        state.aQ ^= state.bR;
        state.aQ &= state.ac;
        state.aQ ^= state.aS;
        state.ap ^= state.aQ;
        // aQ is rebuilt from bw and E, gated by M and widened by g, before bw is reassigned from
        // ai.
        state.aQ = state.bw ^ state.E;
        state.aQ &= ~state.M;
        state.aQ ^= state.bw;
        state.aQ |= state.g;
        state.bw = state.ai & ~state.E;
        state.an ^= state.bw;
        state.an |= state.g;
        state.aS = state.bw & state.M;
        state.aS ^= state.ch;
        state.aS |= state.g;
        state.aS ^= state.bw;
        state.aS = state.o & state.aS;
        state.aS ^= state.bJ;
        // aS picks up H here. From this point aS drives ci, cc and the block that combines it with
        // P, af and d.
        state.aS ^= state.H;
        state.ci &= ~state.aS;
        state.ci ^= state.bH;
        // bH = aS & ~P feeds bJ and n before it is replaced by P | aS. The AND-NOT form must be
        // used first.
        state.bH = state.aS & ~state.P;
        state.bJ = state.af & state.bH;
        state.bH ^= state.af;
        state.n ^= state.bH;
        state.cc |= state.aS;
        state.bH = state.P | state.aS;
        state.bw = state.af & ~state.bH;
        state.bw ^= state.aS;
        state.bw &= state.d;
        state.ch = state.af & state.bH;
        state.bR = state.af & ~state.bH;
        state.bX = state.d & ~state.bR;
        state.bX ^= state.by;
        state.by = state.bH & ~state.aS;
        state.bO = state.bH ^ state.af;
        state.aw = state.d | state.bO;
        state.bB ^= state.bH;
        state.bw ^= state.bB;
        state.bB = state.aS & state.P;
        state.aV = state.d | state.bB;
        state.aW = state.bB ^ state.af;
        state.aW ^= state.d;
        state.bI = state.aS & ~state.bB;
        state.bJ ^= state.bI;
        state.au ^= state.bI;
        state.au |= state.d;
        state.au ^= state.af;
        state.bU ^= state.bI;
        state.bI = state.d & ~state.bU;
        // bc = P ^ aS is consumed by ch, bZ and bU before it is rewritten from af.
        state.bc = state.P ^ state.aS;
        state.ch ^= state.bc;
        state.ch |= state.d;
        state.bZ = state.af & state.bc;
        state.bZ ^= state.bB;
        state.bZ &= ~state.d;
        state.bZ ^= state.bU;
        state.bU = state.af & state.bc;
        state.bU ^= state.by;
        state.bU = state.d & ~state.bU;
        state.bc = state.af & ~state.bc;
        state.bc ^= state.bH;
        state.bc |= state.d;
        state.bc ^= state.bR;
        state.aB ^= state.aS;
        state.ch ^= state.aB;
        state.bx ^= state.aB;
        state.bu |= state.aS;
        state.bu ^= state.ao;
        state.ao = state.d & ~state.aS;
        state.ao ^= state.bJ;
        state.s &= ~state.aS;
        state.s ^= state.aT;
        state.am &= ~state.aS;
        state.am ^= state.bV;
        state.bV = state.af & ~state.aS;
        state.bV ^= state.aS;
        state.bU ^= state.bV;
        state.bV |= state.d;
        state.bh &= ~state.aS;
        state.bh ^= state.bm;
        state.aI |= state.aS;
        state.aI ^= state.bN;
        // A second E-driven block: ax, be and ah are built from E, M and g. ah is read first, in
        // ah = bN & M, and only then XORed.
        state.bN = state.ax & ~state.E;
        state.bN ^= state.ah;
        state.ah = state.bN & state.M;
        state.at ^= state.bN;
        state.bN = state.be & ~state.E;
        state.bN ^= state.ce;
        state.ah ^= state.bN;
        state.ah |= state.g;
        state.ax &= ~state.E;
        state.ax ^= state.be;
        state.ax &= state.M;
        state.ce = state.E ^ state.ak;
        state.cg ^= state.ce;
        state.bL ^= state.cg;
        state.aJ ^= state.ce;
        state.bk ^= state.aJ;
        state.bk = state.U & ~state.bk;
        state.bk ^= state.ap;
        // l absorbs bk. It is read again near the end as a mask on ce.
        state.l ^= state.bk;
        state.bk = state.E | state.ai;
        state.bk ^= state.aO;
        state.ar ^= state.bk;
        state.ax ^= state.bk;
        state.ah ^= state.ax;
        state.ax = state.E | state.ai;
        state.ax ^= state.w;
        state.ax &= ~state.M;
        state.ax |= state.g;
        state.ax ^= state.ar;
        state.ax = state.o & ~state.ax;
        state.ar = state.E | state.be;
        state.ar &= state.M;
        state.ar ^= state.bN;
        state.aQ ^= state.ar;
        state.aA ^= state.aQ;
        // D takes aA. aA is then reused to hold T ^ D, and the following lines split T and D into
        // their overlap patterns.
        state.D ^= state.aA;
        state.aA = state.T ^ state.D;
        state.aR |= state.D;
        state.aR ^= state.av;
        state.av = state.aR & ~state.br;
        state.aR = state.br & ~state.aR;
        state.bj &= ~state.D;
        state.bj ^= state.bg;
        state.av ^= state.bj;
        state.I ^= state.av;
        state.aR ^= state.bj;
        state.bT ^= state.aR;
        // bP is masked by ~D and mixed with aH. bP must be read into aH before it is overwritten
        // with br & ~bP.
        state.bP &= ~state.D;
        state.bP ^= state.aH;
        state.aH = state.bP & ~state.br;
        state.bP = state.br & ~state.bP;
        // aR = T & ~D, and bj and av both start as aR & ~L before taking different paths.
        state.aR = state.T & ~state.D;
        state.bj = state.aR & ~state.L;
        state.av = state.aR & ~state.L;
        // aQ = D & ~(T & D) equals D & ~T, the same value bP gets later. With D=1100 and T=1010:
        // T&D=1000, so aQ=0100.
        state.bg = state.T & state.D;
        state.aQ = state.D & ~state.bg;
        state.ar = state.L | state.aQ;
        // bN = (D | T) & ~D reduces to T & ~D, the same value as aR above.
        state.bN = state.D | state.T;
        state.bN &= ~state.D;
        state.bd |= state.D;
        state.bd ^= state.bq;
        state.aH ^= state.bd;
        // ak changes here; every earlier read of ak in this call saw the old value.
        state.ak ^= state.aH;
        state.bP ^= state.bd;
        state.aa ^= state.bP;
        state.bP = state.D & ~state.T;
        state.bs ^= state.E;
        state.aq ^= state.bs;
        state.aq &= ~state.M;
        state.aq ^= state.bW;
        state.aq = state.U & state.aq;
        state.aq ^= state.bL;
        // aj absorbs aq. The block up to G's update combines the new aj with p, x, F, h and N.
        state.aj ^= state.aq;
        state.aq = state.F | state.aj;
        // bL and bW both start as p & ~aj; bK, bJ and cg below begin from the same mask before
        // diverging.
        state.bL = state.p & ~state.aj;
        state.bW = state.p & ~state.aj;
        state.bs = state.p & state.aj;
        state.bs = state.F & ~state.bs;
        state.bD ^= state.aj;
        // bd = aj & ~x, and bq = aj & ~bd equals aj & x, the same as ap two lines later. With
        // aj=1100 and x=1010, bd=0100 and bq=1000.
        state.bd = state.aj & ~state.x;
        state.aH = state.p & state.bd;
        state.bq = state.aj & ~state.bd;
        state.bk = state.F & ~state.bq;
        state.aO = state.p & ~state.bd;
        state.aO ^= state.bd;
        state.ap = state.aj & state.x;
        state.aJ = state.ap ^ state.p;
        state.aq = state.aJ ^ state.aq;
        state.aJ &= state.F;
        state.ce = state.p & state.aj;
        state.cg = state.p & ~state.aj;
        state.cg &= state.F;
        state.cg ^= state.bK;
        state.cg = state.h & ~state.cg;
        state.bK = state.p & ~state.aj;
        state.bK ^= state.bd;
        // bd = (p & aj) ^ (aj & x) equals aj & (p ^ x).
        state.bd = state.p & state.aj;
        state.bd ^= state.ap;
        state.bm = state.bd & state.F;
        state.aT = state.bd & ~state.F;
        state.aT ^= state.bd;
        state.aT = state.h & state.aT;
        state.aT = state.N | state.aT;
        state.bd = state.p & state.aj;
        state.bJ = state.p & ~state.aj;
        state.bJ ^= state.ap;
        state.bJ &= state.F;
        state.bJ ^= state.bD;
        state.bJ = state.h & state.bJ;
        // bD is x ^ aj here, but it is replaced by x & ~aj further down; uses in between see the
        // XOR form.
        state.bD = state.x ^ state.aj;
        state.bd ^= state.bD;
        state.bd &= ~state.F;
        state.bd ^= state.bK;
        state.ap = state.p & ~state.bD;
        state.ap &= state.F;
        state.bL ^= state.bD;
        state.bm ^= state.bL;
        state.bm = state.h & state.bm;
        state.bm ^= state.aq;
        state.aJ ^= state.bD;
        state.bG ^= state.aJ;
        state.aJ = state.aj & ~state.bg;
        state.bD = state.x & ~state.aj;
        state.aq = state.F & ~state.bD;
        state.aq ^= state.bK;
        state.aq = state.h & state.aq;
        state.bW ^= state.bD;
        state.bK = state.F & ~state.bW;
        state.bK ^= state.bq;
        state.aq ^= state.bK;
        state.aq &= ~state.N;
        state.aq ^= state.bm;
        // Y, then bs (which also mixes in C), ac and G take the results of this block in turn.
        state.Y ^= state.aq;
        state.bW = state.F & ~state.bW;
        state.bW ^= state.aO;
        state.cg ^= state.bW;
        // bW = (x & ~aj) | aj reduces to x | aj.
        state.bW = state.bD | state.aj;
        state.ce ^= state.bW;
        state.bs ^= state.ce;
        state.bs = state.h & state.bs;
        state.bs ^= state.bk;
        state.bs |= state.N;
        state.bs ^= state.bG;
        state.bs ^= state.C;
        state.aH ^= state.bW;
        state.ap ^= state.aH;
        state.bJ ^= state.ap;
        state.bJ &= ~state.N;
        state.bJ ^= state.cg;
        state.ac ^= state.bJ;
        state.bJ = state.p & state.bD;
        state.bJ ^= state.bD;
        state.bJ = state.h & ~state.bJ;
        state.bJ ^= state.bd;
        state.aT ^= state.bJ;
        state.G ^= state.aT;
        state.be &= ~state.E;
        state.be ^= state.ai;
        state.be &= state.M;
        state.be |= state.g;
        state.be ^= state.at;
        state.ax ^= state.be;
        // ad absorbs ax. W and aN are then gated by the new ad.
        state.ad ^= state.ax;
        state.W &= ~state.ad;
        state.aN = state.ad & ~state.aN;
        state.ax = state.E | state.ai;
        state.ax = state.M & ~state.ax;
        state.an ^= state.ax;
        state.an &= state.o;
        state.an ^= state.ah;
        // Z absorbs an, and bM takes the new Z. The block that follows combines Z with f, B and
        // br.
        state.Z ^= state.an;
        state.bM ^= state.Z;
        state.an = state.f | state.Z;
        state.ah = state.B | state.an;
        state.ah = state.br | state.ah;
        state.an = state.B | state.an;
        state.ax = state.Z & ~state.f;
        state.be = state.ax & ~state.B;
        state.at = state.ax & ~state.br;
        state.aT = state.ax ^ state.B;
        state.aT ^= state.br;
        state.bJ = state.Z & ~state.ax;
        state.bd = state.br | state.bJ;
        state.bd ^= state.Z;
        state.bD = state.bJ ^ state.B;
        state.bD &= ~state.br;
        state.bD ^= state.cb;
        state.an ^= state.bJ;
        state.an &= ~state.br;
        state.an ^= state.Z;
        state.bJ = state.ax & ~state.B;
        state.cb = state.B | state.ax;
        state.ay ^= state.cb;
        state.cb = state.Z & ~state.B;
        state.cg = state.Z & state.f;
        state.ap = state.f ^ state.Z;
        state.aH = state.ap & ~state.B;
        state.aH ^= state.cg;
        state.cf ^= state.aH;
        state.aH = state.ap & ~state.B;
        state.aH ^= state.ax;
        state.cb ^= state.ap;
        state.cb |= state.br;
        state.ax = state.f & ~state.Z;
        state.cg = state.B | state.ax;
        state.cg ^= state.ap;
        state.cb ^= state.cg;
        state.cg = state.B | state.ax;
        state.cg ^= state.f;
        state.bW = state.br | state.cg;
        state.at ^= state.cg;
        state.cg = state.ax | state.Z;
        state.bG = state.cg & ~state.B;
        state.bA ^= state.bG;
        state.ah ^= state.bG;
        state.bG = state.cg & ~state.B;
        state.bG ^= state.Z;
        state.bW ^= state.bG;
        state.bG = state.cg & ~state.B;
        state.bG ^= state.ap;
        state.bG |= state.br;
        state.bJ = state.cg ^ state.bJ;
        state.bG = state.bJ ^ state.bG;
        state.bJ = state.ax & ~state.B;
        state.bJ ^= state.ap;
        state.bJ |= state.br;
        state.bJ ^= state.bM;
        state.be = state.ax ^ state.be;
        state.be ^= state.br;
        // b, z and then H form a chain in which each line reads the previous field before it is
        // replaced. With r=1100 and b=1010, the first step gives 0100.
        state.b = state.r & ~state.b;
        state.z = state.b & ~state.z;
        state.z = state.H & ~state.z;
        state.aC ^= state.z;
        state.aC |= state.al;
        state.aC = state.aZ ^ state.aC;
        // m absorbs aC. The block that follows combines the new m with e, K, C, bi, bQ and u.
        state.m ^= state.aC;
        state.aC = state.m & ~state.aX;
        state.aC &= ~state.K;
        state.aZ = state.m & state.e;
        state.aZ = state.u ^ state.aZ;
        state.z = state.e ^ state.m;
        state.H = state.m & ~state.bi;
        state.H ^= state.bi;
        state.H |= state.K;
        state.b = state.m & state.e;
        state.b = state.as ^ state.b;
        state.as = state.m & ~state.bQ;
        state.as ^= state.bi;
        state.r = state.as | state.K;
        state.r ^= state.z;
        state.as |= state.K;
        state.as ^= state.b;
        state.as |= state.C;
        state.b = state.m & ~state.u;
        state.b ^= state.aU;
        state.H ^= state.b;
        state.ba = state.m & state.ba;
        state.ba |= state.K;
        state.b = state.m & ~state.e;
        state.b ^= state.bQ;
        state.ba ^= state.b;
        state.as ^= state.ba;
        state.bz = state.m & ~state.bz;
        state.bz ^= state.aX;
        state.aC = state.bz ^ state.aC;
        state.bz = state.m & ~state.bQ;
        state.bz &= ~state.K;
        state.bz ^= state.aZ;
        state.bz &= ~state.C;
        state.bz = state.r ^ state.bz;
        state.bQ = state.m & state.bQ;
        state.bQ ^= state.bi;
        state.az = state.bQ ^ state.az;
        state.az |= state.C;
        state.az = state.H ^ state.az;
        state.H = state.ag & ~state.az;
        state.H = state.as ^ state.H;
        // al takes H. H is immediately reused for F & ~al, and the lines that follow combine al
        // with F, N and ad.
        state.al = state.H ^ state.al;
        state.H = state.F & ~state.al;
        state.bi = state.N & ~state.H;
        state.r = state.H ^ state.N;
        state.r &= ~state.ad;
        state.aZ = state.N & state.H;
        state.aZ &= ~state.ad;
        state.aZ = state.H ^ state.aZ;
        state.aX = state.F & ~state.H;
        state.ba = state.N & ~state.aX;
        state.ba ^= state.aX;
        state.aX = state.N & ~state.aX;
        state.aX |= state.ad;
        state.b = state.N & ~state.H;
        state.aU = state.al ^ state.F;
        state.z = state.N & state.aU;
        state.z = state.H ^ state.z;
        state.bM = state.N & state.aU;
        state.ap = state.aU ^ state.N;
        state.ap &= ~state.ad;
        state.bi = state.aU ^ state.bi;
        state.aX = state.bi ^ state.aX;
        state.aU = state.N & ~state.aU;
        state.aU = state.H ^ state.aU;
        // W is XORed with aU, then gated by V, and later absorbs r.
        state.W = state.aU ^ state.W;
        state.W = state.V & ~state.W;
        state.aU = state.al & state.F;
        state.aU = state.N & state.aU;
        state.aU ^= state.F;
        state.aU |= state.ad;
        state.H = state.N & ~state.al;
        state.aU = state.H ^ state.aU;
        state.bu = state.al & ~state.bu;
        state.bu ^= state.am;
        state.m ^= state.bu;
        state.ci &= ~state.al;
        state.ci ^= state.aI;
        // E changes a second time here; reads of E from this point on see the new value.
        state.E ^= state.ci;
        state.ci = state.al | state.F;
        state.bo ^= state.ci;
        state.bu = state.ad & ~state.bo;
        state.bu ^= state.ba;
        state.bu = state.V & ~state.bu;
        state.bo |= state.ad;
        state.am = state.ad & ~state.ci;
        state.am ^= state.bi;
        state.am = state.V & state.am;
        state.bi = state.N & state.al;
        state.bh = state.al & ~state.bh;
        state.bh ^= state.aI;
        state.A ^= state.bh;
        state.bh = state.Y & state.A;
        state.aI = state.I ^ state.A;
        state.H = state.I & state.A;
        // bk = A | (I & ~A) reduces to A | I, the same as aO below. With A=1100 and I=1010 both
        // give 1110.
        state.cg = state.I & ~state.A;
        state.bk = state.A | state.cg;
        state.ce = state.A & ~state.I;
        state.aO = state.A | state.I;
        state.aq = state.N & ~state.al;
        state.aq = state.al ^ state.aq;
        state.bm = state.aq & ~state.ad;
        state.cc = state.al & state.cc;
        state.cc = state.s ^ state.cc;
        state.O ^= state.cc;
        state.bt = state.al ^ state.bt;
        state.aN = state.bt ^ state.aN;
        state.ap = state.bt ^ state.ap;
        state.ap = state.V & state.ap;
        state.ap = state.aN ^ state.ap;
        state.aN = state.al & ~state.F;
        state.bM = state.aN ^ state.bM;
        state.r ^= state.bM;
        state.W ^= state.r;
        state.bv = state.aN ^ state.bv;
        state.bv &= ~state.ad;
        state.bv = state.z ^ state.bv;
        state.bv = state.V & state.bv;
        state.bv = state.aZ ^ state.bv;
        state.bv |= state.aL;
        state.bi = state.aN ^ state.bi;
        state.bi = state.V & ~state.bi;
        state.bi ^= state.aX;
        state.bv = state.bi ^ state.bv;
        // i absorbs bv. bv is then rebuilt from N and aN for the bu chain.
        state.i ^= state.bv;
        state.bv = state.N & state.aN;
        state.bv = state.aN ^ state.bv;
        state.bv &= ~state.ad;
        state.bv = state.ci ^ state.bv;
        state.bu = state.bv ^ state.bu;
        state.bu &= ~state.aL;
        state.bu ^= state.W;
        state.bu ^= state.ag;
        state.b = state.aN ^ state.b;
        state.bm = state.b ^ state.bm;
        state.am = state.bm ^ state.am;
        state.aN = state.F | state.aN;
        state.bm = state.aN ^ state.N;
        state.bm &= ~state.ad;
        state.bm = state.aq ^ state.bm;
        state.bm = state.V & ~state.bm;
        state.bm ^= state.aU;
        state.bm |= state.aL;
        state.bm ^= state.ap;
        // ai changes here; reads of ai from this point on see the new value. bm = (E | ai) ^ ai
        // equals E & ~ai: with E=1100 and ai=1010 that is 0100.
        state.ai ^= state.bm;
        state.bm = state.E | state.ai;
        state.bm = state.ai ^ state.bm;
        state.ap = state.ai & ~state.E;
        state.aU = state.ai & ~state.bs;
        state.aq = state.ai & ~state.E;
        state.b = state.E | state.ai;
        state.W = state.ai & ~state.E;
        state.aN = state.N & state.aN;
        state.aN = state.ci ^ state.aN;
        state.bo ^= state.aN;
        state.bo = state.V & state.bo;
        state.aN = state.ad | state.aN;
        state.aN = state.ba ^ state.aN;
        state.bo = state.aN ^ state.bo;
        state.bo &= ~state.aL;
        state.bo ^= state.am;
        // k absorbs bo. The new k then gates several masks in the c and bb blocks.
        state.k ^= state.bo;
        state.az &= ~state.ag;
        state.az = state.as ^ state.az;
        // ab absorbs az. The block that follows combines ab with D, T, L, aj and h.
        state.ab ^= state.az;
        state.az = state.D ^ state.ab;
        state.az &= ~state.L;
        state.as = state.ab & state.bg;
        state.as &= ~state.L;
        state.bo = state.ab & state.bP;
        state.bo = state.aA ^ state.bo;
        state.bo &= ~state.L;
        state.am = state.ab & state.aA;
        state.am = state.aA ^ state.am;
        state.aN = state.ab & ~state.D;
        state.aN &= state.L;
        state.ba = state.ab & ~state.T;
        state.bj = state.ba ^ state.bj;
        state.bj &= state.aj;
        state.ba = state.ab & ~state.T;
        state.ba ^= state.aQ;
        state.bo = state.ba ^ state.bo;
        state.bj = state.bo ^ state.bj;
        state.bj |= state.h;
        state.bo = state.aR ^ state.ab;
        state.bo ^= state.L;
        state.ba = state.ab & ~state.D;
        state.ba ^= state.D;
        state.ci = state.ba & ~state.L;
        state.ci = state.aA ^ state.ci;
        state.ba = state.L | state.ba;
        state.ba = state.ab ^ state.ba;
        state.ba &= state.aj;
        state.ba = state.ci ^ state.ba;
        state.bj = state.ba ^ state.bj;
        // c absorbs bj and is then combined with bT, cg, aI, ce and k.
        state.c ^= state.bj;
        state.bj = state.c & ~state.bT;
        state.ba = state.c & ~state.bT;
        state.ci = state.cg & state.c;
        state.ci = state.k | state.ci;
        // bv = (c & ~bT) ^ c equals c & bT; it is masked again by ~bF near the end.
        state.bv = state.c & ~state.bT;
        state.bv ^= state.c;
        state.bi = state.aI & ~state.c;
        state.aX = state.c & ~state.ce;
        state.aX &= ~state.k;
        state.aZ = state.ab & ~state.D;
        state.aZ = state.bg ^ state.aZ;
        state.av ^= state.aZ;
        state.av &= state.aj;
        state.aZ = state.ab & state.bg;
        state.aZ = state.aA ^ state.aZ;
        state.z = state.ab & state.T;
        state.aN = state.z ^ state.aN;
        state.aN &= state.aj;
        state.aN ^= state.as;
        state.aN |= state.h;
        state.z = state.L | state.z;
        state.z = state.am ^ state.z;
        state.av ^= state.z;
        state.aR = state.ab & state.aR;
        state.aR = state.D ^ state.aR;
        state.ar = state.aR ^ state.ar;
        state.ar = state.aj & ~state.ar;
        state.bP ^= state.ab;
        state.aR = state.ab & ~state.bg;
        state.aR = state.bN ^ state.aR;
        state.aR = state.L & ~state.aR;
        state.aR = state.aZ ^ state.aR;
        state.aJ = state.aR ^ state.aJ;
        state.aN = state.aJ ^ state.aN;
        // e absorbs aN. The lines that follow form the combinations of e with A and Y.
        state.e = state.aN ^ state.e;
        state.aN = state.m & state.e;
        state.aJ = state.e & state.A;
        state.aR = state.Y & state.aJ;
        state.bh = state.aJ ^ state.bh;
        // bN = e & ~A, so z = e & ~bN equals e & A.
        state.bN = state.e & ~state.A;
        state.z = state.e & ~state.bN;
        state.am = state.Y & ~state.z;
        state.as = state.Y & ~state.bN;
        state.r = state.Y & state.bN;
        state.bM = state.Y & state.bN;
        state.bt = state.Y & state.bN;
        state.bt = state.A ^ state.bt;
        state.aR = state.bN ^ state.aR;
        state.cc = state.Y & state.bN;
        state.bN = state.Y & ~state.bN;
        state.bN = state.A ^ state.bN;
        // s = (Y & ~e) ^ e equals Y | e, because the two operands share no set bits.
        state.s = state.Y & ~state.e;
        state.s = state.e ^ state.s;
        state.bK = state.A ^ state.e;
        state.as = state.bK ^ state.as;
        state.bq = state.Y & ~state.bK;
        state.bq = state.aJ ^ state.bq;
        state.aJ = state.Y & state.bK;
        state.aJ = state.z ^ state.aJ;
        state.z = state.A | state.e;
        state.cc = state.z ^ state.cc;
        state.am = state.z ^ state.am;
        state.bL = state.Y & ~state.e;
        state.bL = state.bK ^ state.bL;
        state.aB = state.Y & ~state.e;
        state.aB = state.z ^ state.aB;
        state.z = state.A & ~state.e;
        state.bR = state.Y & state.z;
        state.bM = state.z ^ state.bM;
        state.bH = state.z | state.e;
        state.by = state.Y & state.bH;
        state.by = state.bK ^ state.by;
        state.bB = state.Y & state.bH;
        state.bB = state.A ^ state.bB;
        state.bY = state.ab & ~state.aQ;
        state.bY = state.aA ^ state.bY;
        state.bY |= state.L;
        state.bY = state.aZ ^ state.bY;
        state.ar = state.bY ^ state.ar;
        state.ar &= ~state.h;
        state.ar = state.av ^ state.ar;
        // q absorbs ar, and the next lines take its overlaps with G. ar = (q & ~G) ^ G equals q |
        // G.
        state.q ^= state.ar;
        state.ar = state.q & ~state.G;
        state.ar ^= state.G;
        state.av = state.q & ~state.G;
        state.bY = state.G ^ state.q;
        state.aZ = state.q & state.G;
        state.aQ = state.ab & ~state.aQ;
        state.aQ = state.bg ^ state.aQ;
        state.az ^= state.aQ;
        state.aQ = state.aj & ~state.az;
        state.aQ = state.bo ^ state.aQ;
        state.az &= state.aj;
        state.bo = state.T ^ state.ab;
        state.bo &= ~state.L;
        state.bo = state.bP ^ state.bo;
        state.az = state.bo ^ state.az;
        state.az &= ~state.h;
        state.az = state.aQ ^ state.az;
        // w absorbs az. The block that follows combines the new w with ai and E, both already
        // updated in this call.
        state.w ^= state.az;
        state.az = state.ai | state.w;
        state.W ^= state.az;
        state.aQ = state.az & ~state.ai;
        state.aQ = state.E | state.aQ;
        state.bo = state.w & state.ai;
        state.bP = state.E | state.bo;
        state.bP ^= state.az;
        state.bg = state.E | state.bo;
        state.aA = state.ai & ~state.bo;
        state.bC = state.aA ^ state.E;
        state.aq = state.w ^ state.aq;
        state.aE = state.w ^ state.ai;
        state.aD = state.E | state.aE;
        state.aD = state.bo ^ state.aD;
        state.aY = state.aE & ~state.E;
        state.aY = state.az ^ state.aY;
        state.az = state.w & ~state.ai;
        state.bg = state.az ^ state.bg;
        state.ae = state.az & ~state.E;
        state.ae = state.ai ^ state.ae;
        state.bp = state.az & ~state.E;
        state.az &= ~state.E;
        state.az ^= state.aE;
        state.aK = state.bQ ^ state.aK;
        state.aK = state.C | state.aK;
        state.aK ^= state.aC;
        state.aC = state.ag & ~state.aK;
        state.aC = state.bz ^ state.aC;
        // X absorbs aC. The new X then gates bI, au, bU, bO, aw, n and bV.
        state.X ^= state.aC;
        state.bI |= state.X;
        state.bI ^= state.aV;
        state.bI |= state.bE;
        state.au |= state.X;
        state.au ^= state.bx;
        state.bU |= state.X;
        state.bU ^= state.ao;
        state.bU &= ~state.bE;
        state.bO &= ~state.X;
        state.bO ^= state.aW;
        state.aw |= state.X;
        state.aw ^= state.bc;
        state.aw |= state.bE;
        state.aw ^= state.bO;
        // o absorbs aw. aw and bO are reused straight after for masks involving o.
        state.o ^= state.aw;
        state.aw = state.o | state.E;
        state.bO = state.b & ~state.o;
        state.bZ |= state.X;
        state.bZ = state.ch ^ state.bZ;
        state.bI = state.bZ ^ state.bI;
        // a changes here; its earlier reads in this call used the old value. The next lines
        // combine the new a with ac, which was also updated earlier in the call.
        state.a = state.bI ^ state.a;
        state.bI = state.G & ~state.a;
        state.bI = state.i & ~state.bI;
        state.bZ = state.ac & ~state.a;
        state.ch = state.ac & ~state.a;
        state.bc = state.ac & state.a;
        state.aW = state.ac & state.a;
        state.aW = state.E & ~state.aW;
        state.ao = state.ac & ~state.a;
        state.av = state.a & state.av;
        state.bY &= ~state.a;
        state.bx = state.ac & ~state.a;
        state.bx &= state.E;
        state.aV = state.ac & ~state.a;
        state.n &= ~state.X;
        state.n = state.bX ^ state.n;
        state.n |= state.bE;
        state.n ^= state.au;
        // K absorbs n, then bb absorbs bU. The long block that follows builds masks from bb with
        // I, ce, c, k and A.
        state.K ^= state.n;
        state.bV &= ~state.X;
        state.bV = state.bw ^ state.bV;
        state.bU = state.bV ^ state.bU;
        state.bb ^= state.bU;
        state.bU = state.bb & state.ce;
        state.bU &= ~state.c;
        state.bV = state.ce ^ state.bb;
        state.bV |= state.c;
        state.bw = state.bb & state.I;
        state.bw = state.H ^ state.bw;
        state.H = state.bw & ~state.c;
        state.n = state.bb & state.bk;
        state.n |= state.c;
        state.au = state.bb & ~state.aO;
        state.au ^= state.aI;
        state.bi = state.au ^ state.bi;
        state.bi &= ~state.k;
        state.bi = state.bU ^ state.bi;
        state.bU = state.bb & ~state.I;
        state.bU = state.aI ^ state.bU;
        state.n = state.bU ^ state.n;
        state.bU = state.bb & state.I;
        state.bU = state.I ^ state.bU;
        state.bU |= state.c;
        state.cg = state.bb & state.cg;
        state.bV = state.cg ^ state.bV;
        state.bV |= state.k;
        state.cg = state.bb & state.I;
        state.cg = state.ce ^ state.cg;
        state.cg &= ~state.c;
        state.cg = state.bw ^ state.cg;
        state.cg &= ~state.k;
        state.cg = state.n ^ state.cg;
        state.n = state.c | state.bb;
        state.n = state.k & state.n;
        state.bw = state.bb & ~state.aI;
        state.bw = state.I ^ state.bw;
        state.bX = state.c | state.bw;
        state.aC = state.bb & ~state.I;
        state.aC |= state.c;
        state.aC = state.bw ^ state.aC;
        state.aO = state.bb & ~state.aO;
        state.aO = state.ce ^ state.aO;
        state.bw = state.bb & state.ce;
        state.bw = state.A ^ state.bw;
        state.bw |= state.c;
        state.bw = state.au ^ state.bw;
        state.aX = state.bw ^ state.aX;
        state.bw = state.bb & ~state.A;
        state.bw = state.aI ^ state.bw;
        state.bU = state.bw ^ state.bU;
        state.n = state.bU ^ state.n;
        state.bU = state.k | state.bU;
        state.bU = state.aC ^ state.bU;
        state.H = state.bw ^ state.H;
        state.H |= state.k;
        state.H = state.aO ^ state.H;
        state.aO = state.bb & ~state.ce;
        state.aO = state.I ^ state.aO;
        state.aO &= ~state.c;
        state.bV = state.aO ^ state.bV;
        state.bk = state.bb & state.bk;
        state.bk = state.ce ^ state.bk;
        state.bX = state.bk ^ state.bX;
        state.ci = state.bX ^ state.ci;
        state.ag = state.aK & ~state.ag;
        state.ag = state.bz ^ state.ag;
        // J absorbs ag. cf, an, ax and cb are then gated by J.
        state.J ^= state.ag;
        state.cf |= state.J;
        state.cf = state.bD ^ state.cf;
        // cf is gated by R, the field accumulated at the start of the method.
        state.cf &= state.R;
        state.an &= ~state.J;
        state.an = state.be ^ state.an;
        state.ax |= state.J;
        state.ax = state.aT ^ state.ax;
        state.aT = state.t & ~state.J;
        state.be = state.t & ~state.aT;
        state.bD = state.d | state.be;
        state.ag = state.B | state.be;
        state.be = state.B | state.be;
        state.be = state.af & state.be;
        state.bz = state.aT & ~state.B;
        state.bz = state.aT ^ state.bz;
        state.bz = state.af & state.bz;
        state.cb &= ~state.J;
        state.cb = state.bW ^ state.cb;
        state.cf = state.cb ^ state.cf;
        // g absorbs cf. cf = (g | bs) ^ bs then reduces to g & ~bs.
        state.g = state.cf ^ state.g;
        state.cf = state.g | state.bs;
        state.cf = state.bs ^ state.cf;
        state.cb = state.cf & state.ai;
        state.cf &= state.ai;
        state.bW = state.ai & ~state.g;
        state.bW = state.aa & ~state.bW;
        state.aK = state.g | state.bs;
        state.bX = state.aK & ~state.ai;
        state.aK |= state.ai;
        state.bk = state.J ^ state.B;
        state.bk &= state.af;
        state.ce = state.J & ~state.B;
        state.ce = state.t ^ state.ce;
        state.ce = state.af & ~state.ce;
        state.ce = state.t ^ state.ce;
        state.ce |= state.d;
        state.ce = state.bz ^ state.ce;
        // ce is gated by l, using the value l received earlier in this same call.
        state.ce &= ~state.l;
        state.bA |= state.J;
        state.bA = state.ah ^ state.bA;
        state.bA = state.R & ~state.bA;
        state.bA = state.an ^ state.bA;
        // bF absorbs bA. N, T, bE and H are then finished using masks of bF.
        state.bF ^= state.bA;
        state.bV &= ~state.bF;
        state.bV = state.n ^ state.bV;
        state.N = state.bV ^ state.N;
        state.aX &= ~state.bF;
        state.aX = state.ci ^ state.aX;
        state.T = state.aX ^ state.T;
        state.aX = state.c & ~state.bF;
        state.bi |= state.bF;
        state.bi = state.cg ^ state.bi;
        state.bE = state.bi ^ state.bE;
        state.H |= state.bF;
        state.H = state.bU ^ state.H;
        // H takes the combined bU and bF value XORed with R.
        state.H = state.H ^ state.R;
        state.bv &= ~state.bF;
        state.ay |= state.J;
        state.ay = state.bd ^ state.ay;
        state.ay &= state.R;
        state.bd = state.J ^ state.t;
        // cd absorbs J ^ t, and bU reads it before it is widened by af.
        state.cd = state.bd ^ state.cd;
        state.bU = state.cd ^ state.af;
        state.cd |= state.af;
        state.bi = state.J & ~state.t;
        state.cg = state.bi ^ state.B;
        state.cg = state.cg ^ state.af;
        state.aP = state.bi ^ state.aP;
        state.be = state.aP ^ state.be;
        state.be &= ~state.d;
        state.ci = state.bi & ~state.B;
        state.bV = state.bi & ~state.B;
        state.bV = state.aT ^ state.bV;
        state.ag = state.bi ^ state.ag;
        state.n = state.af & ~state.ag;
        state.n = state.bV ^ state.n;
        state.be = state.n ^ state.be;
        state.ag &= state.af;
        state.n = state.J & ~state.B;
        state.n = state.aT ^ state.n;
        state.bk = state.n ^ state.bk;
        state.bk &= ~state.d;
        state.n = state.J & ~state.B;
        state.n = state.af & ~state.n;
        state.bV = state.B | state.J;
        state.bV = state.aT ^ state.bV;
        // The method ends with bA; whatever the fields hold here is what the next call starts
        // from.
        state.bA = state.bV | state.af;
    }

}
