/*
 * Runs a long, fixed sequence of bitwise AND, OR, XOR, NOT and AND-NOT assignments over the fields
 * of the object given to the constructor, rewriting them in place on each call to a(byte[],
 * byte[]). Only a reference to that object is kept, so every write is visible to anyone else
 * holding it, and a second call starts from the values the first call left behind. Only bitwise
 * operators appear, so each bit position of a result depends only on the same bit position of its
 * operands, and the routine applies one Boolean circuit to every bit lane in parallel. Many fields
 * act as both inputs and scratch registers and are overwritten several times, so the order of the
 * statements is itself the data flow.
 */
package com.google.android.gms.d;

final class jn implements jb
{
    /**
     * Reference to the object whose fields a() reads and rewrites; it is final and set once by the
     * constructor, so every call on this instance works on the same object.
     */
    final iz a;

    jn(final iz state) {
        super();
        // Stores the reference without copying any fields, so every write made in a() lands
        // directly in the passed object. A null argument is stored as is and fails with a
        // NullPointerException only when a() first dereferences it.
        this.a = state;
    }

    // Mixes the shared state words of the outer state object in place; the arguments are not read.
    @Override
    public void a(final byte[] input, final byte[] output) {
        // b is built in two stages: here from A, ao, bJ, Q and bu, then folded with the refreshed
        // bO a few steps later. bJ has to be read here, before it is itself rewritten further
        // down.
        this.a.b = (this.a.A & this.a.ao);
        this.a.b ^= this.a.bJ;
        this.a.b |= this.a.Q;
        this.a.b &= ~this.a.bu;
        // AND-NOT keeps the bits set in the first operand and clear in the second: with A = 0b1100
        // and e = 0b1010, cv becomes 0b0100. The same expression is recomputed into bI shortly
        // after, because cv has already been altered by then.
        this.a.cv = (this.a.A & ~this.a.e);
        this.a.cv ^= this.a.Y;
        // bO absorbs cv by XOR with its own previous value, so state from before this call passes
        // into b on the next line.
        this.a.bO = (this.a.cv ^ this.a.bO);
        this.a.b = (this.a.bO ^ this.a.b);
        // cz is rebuilt from its own previous value, so the old cz is consumed here and afterwards
        // survives only through bI and cs.
        this.a.cz = (this.a.A & ~this.a.cz);
        this.a.cz = (this.a.cC ^ this.a.cz);
        this.a.bI = (this.a.cz ^ this.a.bI);
        this.a.cs = (this.a.bI ^ this.a.cs);
        // bI is reused as scratch only after its accumulated value has been passed into cs; from
        // here it holds A & ~e until its next reassignment.
        this.a.bI = (this.a.A & ~this.a.e);
        this.a.bI = (this.a.ao ^ this.a.bI);
        this.a.aW = (this.a.bI ^ this.a.aW);
        this.a.bS = (this.a.aW ^ this.a.bS);
        // aW is reused straight after its value was folded into bS; swapping these two lines would
        // feed the new value into bS instead.
        this.a.aW = (this.a.A & ~this.a.Y);
        this.a.S = (this.a.aW ^ this.a.S);
        this.a.am = (this.a.S ^ this.a.am);
        this.a.bJ = (this.a.A & this.a.bJ);
        this.a.bJ = (this.a.cy ^ this.a.bJ);
        this.a.cm = (this.a.bJ ^ this.a.cm);
        this.a.bJ = (this.a.Q & this.a.bJ);
        this.a.bJ = (this.a.at ^ this.a.bJ);
        // cE goes through five dependent steps starting from its own old value, each reading the
        // result of the one before, so the chain cannot be reordered.
        this.a.cE = (this.a.cE ^ this.a.A);
        this.a.cE = (this.a.Q & ~this.a.cE);
        this.a.cE = (this.a.bx ^ this.a.cE);
        this.a.cE = (this.a.bu | this.a.cE);
        this.a.cE = (this.a.cm ^ this.a.cE);
        // by, aX, aE and f form an XOR chain in which each absorbs the one before. f ends up
        // updated from its own old value, and every read of f up to its second update below sees
        // this result.
        this.a.by = (this.a.bs ^ this.a.by);
        this.a.aX = (this.a.by ^ this.a.aX);
        this.a.aE = (this.a.aX ^ this.a.aE);
        this.a.f = (this.a.aE ^ this.a.f);
        // aE first holds v | f (v = 0b0011, f = 0b0101 gives 0b0111). aX and by read this wider
        // value before aE is narrowed with ~L, so their order matters.
        this.a.aE = (this.a.v | this.a.f);
        this.a.aX = (this.a.L | this.a.aE);
        this.a.by = (this.a.aE & ~this.a.v);
        this.a.aE = (this.a.aE & ~this.a.L);
        this.a.aE = (this.a.f ^ this.a.aE);
        // bs holds f & v while cm, by, bx, at and cy are derived from it together with L and D; it
        // is replaced by bY & ~f right after, so those uses must stay above that reassignment.
        this.a.bs = (this.a.f & this.a.v);
        this.a.cm = (this.a.L | this.a.bs);
        this.a.cm = (this.a.by ^ this.a.cm);
        this.a.cj = (this.a.cm ^ this.a.cj);
        this.a.by = (this.a.L | this.a.bs);
        this.a.by = (this.a.bs ^ this.a.by);
        this.a.bx = (this.a.bs & ~this.a.L);
        this.a.at = (this.a.L | this.a.bs);
        this.a.at = (this.a.D & this.a.at);
        this.a.cy = (this.a.bs & ~this.a.L);
        this.a.cy = (this.a.bs ^ this.a.cy);
        this.a.cy = (this.a.D & ~this.a.cy);
        this.a.bs = (this.a.bY & ~this.a.f);
        this.a.X = (this.a.bs ^ this.a.X);
        this.a.X = (this.a.br | this.a.X);
        this.a.S = (this.a.H & ~this.a.bs);
        this.a.S = (this.a.bs ^ this.a.S);
        this.a.S = (this.a.S & ~this.a.br);
        // The same H & ~bs lands in aW twice because the first copy is consumed into X in between;
        // bs does not change between the two lines, so both values are equal.
        this.a.aW = (this.a.H & ~this.a.bs);
        this.a.aW = (this.a.f ^ this.a.aW);
        this.a.X = (this.a.aW ^ this.a.X);
        this.a.aW = (this.a.H & ~this.a.bs);
        this.a.bI = (this.a.f | this.a.bs);
        this.a.ao = (this.a.bI & ~this.a.br);
        this.a.C = (this.a.bI ^ this.a.C);
        this.a.cz = (this.a.bI ^ this.a.H);
        this.a.bI = (this.a.H & this.a.bI);
        this.a.bI = (this.a.bs ^ this.a.bI);
        this.a.cC = (this.a.bI & ~this.a.br);
        this.a.bO = (this.a.H & ~this.a.f);
        this.a.cv = (this.a.br | this.a.bO);
        this.a.cv = (this.a.cz ^ this.a.cv);
        this.a.cv = (this.a.Z | this.a.cv);
        // cz switches to f ^ v only after its earlier value has been consumed into cv; aa, ck, aX
        // and by below are all built from this f ^ v.
        this.a.cz = (this.a.f ^ this.a.v);
        this.a.aa = (this.a.cz & ~this.a.L);
        this.a.aa = (this.a.f ^ this.a.aa);
        this.a.ck = (this.a.D & ~this.a.cz);
        this.a.ck = (this.a.aE ^ this.a.ck);
        this.a.ck = (this.a.aG & ~this.a.ck);
        this.a.aX = (this.a.cz ^ this.a.aX);
        this.a.aX = (this.a.D & ~this.a.aX);
        this.a.aX = (this.a.aa ^ this.a.aX);
        this.a.aa = (this.a.cz & ~this.a.L);
        this.a.aa = (this.a.v ^ this.a.aa);
        this.a.aE = (this.a.D & ~this.a.aa);
        this.a.aE = (this.a.f ^ this.a.aE);
        this.a.aE = (this.a.aG & this.a.aE);
        this.a.aE = (this.a.cj ^ this.a.aE);
        this.a.aa = (this.a.D & ~this.a.aa);
        this.a.aa = (this.a.by ^ this.a.aa);
        this.a.aa = (this.a.aG & ~this.a.aa);
        this.a.by = (this.a.D & ~this.a.cz);
        this.a.by = (this.a.cm ^ this.a.by);
        this.a.by = (this.a.aG & this.a.by);
        this.a.by = (this.a.aX ^ this.a.by);
        this.a.aX = (this.a.br | this.a.by);
        this.a.by = (this.a.by & this.a.br);
        this.a.bx = (this.a.cz ^ this.a.bx);
        this.a.cy = (this.a.bx ^ this.a.cy);
        this.a.ck = (this.a.cy ^ this.a.ck);
        // ck is first used in br | ck to build cy and only then narrowed to br & ck; the two
        // results go into be and ci respectively, so the OR has to come before the AND.
        this.a.cy = (this.a.br | this.a.ck);
        this.a.cy = (this.a.aE ^ this.a.cy);
        this.a.be = (this.a.cy ^ this.a.be);
        // cy is taken from be right after be is updated, so it reflects the new be; be is not
        // reassigned again in this method.
        this.a.cy = (this.a.aP ^ this.a.be);
        this.a.ck = (this.a.br & this.a.ck);
        this.a.ck = (this.a.aE ^ this.a.ck);
        this.a.ci = (this.a.ck ^ this.a.ci);
        this.a.bp = (this.a.ci & this.a.bp);
        this.a.bp = (this.a.bB ^ this.a.bp);
        this.a.P = (this.a.bp ^ this.a.P);
        // With ci settled, M and ci are combined several ways. When the method returns, g and cr
        // both hold M & ~ci and bB and ag both hold M & ci, since none of the four is written
        // again.
        this.a.bp = (this.a.ci ^ this.a.M);
        this.a.bB = (this.a.M & this.a.ci);
        this.a.g = (this.a.ci & ~this.a.g);
        this.a.g = (this.a.cr ^ this.a.g);
        this.a.aG = (this.a.g ^ this.a.aG);
        this.a.g = (this.a.M & ~this.a.ci);
        this.a.cr = (this.a.M & ~this.a.ci);
        this.a.ag = (this.a.ci & ~this.a.ag);
        this.a.ag = (this.a.cq ^ this.a.ag);
        this.a.F = (this.a.ag ^ this.a.F);
        this.a.ag = (this.a.M & this.a.ci);
        this.a.aF = (this.a.aF & ~this.a.ci);
        this.a.aF = (this.a.cq ^ this.a.aF);
        this.a.aF = (this.a.aF ^ this.a.bY);
        this.a.at = (this.a.bx ^ this.a.at);
        this.a.aa = (this.a.at ^ this.a.aa);
        this.a.aX = (this.a.aa ^ this.a.aX);
        this.a.I = (this.a.aX ^ this.a.I);
        this.a.bS = (this.a.I & this.a.bS);
        this.a.bS = (this.a.aq ^ this.a.bS);
        this.a.cf = (this.a.bS ^ this.a.cf);
        this.a.cs = (this.a.I & this.a.cs);
        this.a.cs = (this.a.cE ^ this.a.cs);
        this.a.h = (this.a.cs ^ this.a.h);
        this.a.am = (this.a.I & ~this.a.am);
        this.a.am = (this.a.aw ^ this.a.am);
        this.a.V = (this.a.am ^ this.a.V);
        // am, aw, cs and cE all start from the same V & F; each is later combined in its own
        // separate chain, so four copies are needed rather than one shared value.
        this.a.am = (this.a.V & this.a.F);
        this.a.aw = (this.a.V & this.a.F);
        this.a.cs = (this.a.V & this.a.F);
        this.a.cE = (this.a.V & this.a.F);
        this.a.bJ = (this.a.I & ~this.a.bJ);
        this.a.bJ = (this.a.b ^ this.a.bJ);
        this.a.v = (this.a.bJ ^ this.a.v);
        this.a.bJ = (this.a.aG | this.a.v);
        this.a.by = (this.a.aa ^ this.a.by);
        this.a.bT = (this.a.by ^ this.a.bT);
        // bk, ai, ct, aQ, ae, cl, aT and bG below are each formed by masking with the freshly
        // updated bT and then mixing in c, so all of them must follow the bT update.
        this.a.bk = (this.a.bk & this.a.bT);
        this.a.bk = (this.a.cp ^ this.a.bk);
        this.a.ai = (this.a.ai & this.a.bT);
        this.a.ai = (this.a.aT ^ this.a.ai);
        this.a.ai = (this.a.ai & ~this.a.c);
        this.a.ai = (this.a.bk ^ this.a.ai);
        this.a.bk = (this.a.bT & ~this.a.aD);
        this.a.bk = (this.a.ct ^ this.a.bk);
        this.a.bk = (this.a.bk | this.a.c);
        this.a.ct = (this.a.bT & ~this.a.bM);
        this.a.ct = (this.a.t ^ this.a.ct);
        this.a.ct = (this.a.ct | this.a.c);
        this.a.aQ = (this.a.bT & ~this.a.aQ);
        this.a.aQ = (this.a.bM ^ this.a.aQ);
        this.a.aQ = (this.a.c & this.a.aQ);
        this.a.ae = (this.a.ae & this.a.bT);
        this.a.ae = (this.a.O ^ this.a.ae);
        // cp is widened with its own old value only after that old value has been used to build bk
        // above.
        this.a.cp = (this.a.bT | this.a.cp);
        this.a.cp = (this.a.aD ^ this.a.cp);
        this.a.bk = (this.a.cp ^ this.a.bk);
        this.a.aQ = (this.a.cp ^ this.a.aQ);
        this.a.aY = (this.a.aY ^ this.a.bT);
        this.a.ct = (this.a.aY ^ this.a.ct);
        this.a.cl = (this.a.bT & this.a.cl);
        this.a.cl = (this.a.aT ^ this.a.cl);
        this.a.cl = (this.a.cl | this.a.c);
        this.a.cl = (this.a.ae ^ this.a.cl);
        this.a.ae = (this.a.t & ~this.a.bT);
        this.a.ae = (this.a.c | this.a.ae);
        this.a.aT = (this.a.bT & ~this.a.aT);
        this.a.aT = (this.a.aR ^ this.a.aT);
        this.a.ae = (this.a.aT ^ this.a.ae);
        this.a.aT = (this.a.bT & ~this.a.y);
        this.a.aT = (this.a.au ^ this.a.aT);
        this.a.aT = (this.a.aT & ~this.a.c);
        this.a.t = (this.a.t ^ this.a.bT);
        this.a.aT = (this.a.t ^ this.a.aT);
        this.a.bG = (this.a.bT & ~this.a.bG);
        this.a.bG = (this.a.cc ^ this.a.bG);
        this.a.bG = (this.a.c | this.a.bG);
        this.a.cB = (this.a.bT & this.a.cB);
        this.a.cB = (this.a.cD ^ this.a.cB);
        this.a.bG = (this.a.cB ^ this.a.bG);
        // cB and cD both start as H & ~f; cD is extended further right away, while cB keeps this
        // value until it is combined with aN later.
        this.a.cB = (this.a.H & ~this.a.f);
        this.a.cD = (this.a.H & ~this.a.f);
        this.a.cD = (this.a.bs ^ this.a.cD);
        this.a.cD = (this.a.cD & ~this.a.br);
        // cc briefly holds bY | f so that t, au and bs can each take H & ~cc; it is then reused as
        // bY & f once the OR form has been consumed.
        this.a.cc = (this.a.bY | this.a.f);
        this.a.t = (this.a.H & ~this.a.cc);
        this.a.au = (this.a.H & ~this.a.cc);
        this.a.au = (this.a.bs ^ this.a.au);
        this.a.bs = (this.a.H & ~this.a.cc);
        this.a.bs = (this.a.cc ^ this.a.bs);
        this.a.cc = (this.a.bY & this.a.f);
        this.a.aR = (this.a.f & ~this.a.bY);
        this.a.cD = (this.a.aR ^ this.a.cD);
        this.a.cD = (this.a.Z | this.a.cD);
        this.a.cD = (this.a.X ^ this.a.cD);
        this.a.X = (this.a.H & ~this.a.aR);
        this.a.X = (this.a.aR ^ this.a.X);
        this.a.X = (this.a.br & ~this.a.X);
        this.a.X = (this.a.bO ^ this.a.X);
        this.a.X = (this.a.Z | this.a.X);
        this.a.bO = (this.a.f & ~this.a.aR);
        this.a.aY = (this.a.br | this.a.bO);
        this.a.aN = (this.a.bO ^ this.a.aN);
        this.a.cv = (this.a.aN ^ this.a.cv);
        this.a.aN = (this.a.H & this.a.aR);
        this.a.aN = (this.a.aR ^ this.a.aN);
        this.a.cp = (this.a.aN & this.a.br);
        this.a.cp = (this.a.bO ^ this.a.cp);
        this.a.cp = (this.a.Z | this.a.cp);
        this.a.ao = (this.a.aN ^ this.a.ao);
        this.a.ao = (this.a.Z | this.a.ao);
        this.a.bO = (this.a.br | this.a.aN);
        this.a.bO = (this.a.bI ^ this.a.bO);
        this.a.cp = (this.a.bO ^ this.a.cp);
        this.a.aY = (this.a.aN ^ this.a.aY);
        this.a.aY = (this.a.aY & ~this.a.Z);
        // aN = bY ^ f is formed here from the values bY and f have at this point; it is later read
        // by several chains and by the final statement of the method.
        this.a.aN = (this.a.bY ^ this.a.f);
        this.a.aW = (this.a.aN ^ this.a.aW);
        this.a.aW = (this.a.aW & ~this.a.br);
        this.a.aW = (this.a.bs ^ this.a.aW);
        this.a.aY = (this.a.aW ^ this.a.aY);
        this.a.aY = (this.a.bt & ~this.a.aY);
        this.a.aY = (this.a.cp ^ this.a.aY);
        this.a.bF = (this.a.aY ^ this.a.bF);
        this.a.aY = (this.a.A & this.a.bF);
        this.a.aY = (this.a.aY & ~this.a.I);
        this.a.aY = (this.a.bb | this.a.aY);
        this.a.cp = (this.a.k ^ this.a.bF);
        this.a.aW = (this.a.A & this.a.cp);
        this.a.bs = (this.a.cp ^ this.a.A);
        this.a.bO = (this.a.k & ~this.a.bF);
        this.a.bI = (this.a.A & this.a.bO);
        this.a.bI = (this.a.k ^ this.a.bI);
        this.a.aD = (this.a.bI | this.a.I);
        this.a.aD = (this.a.k ^ this.a.aD);
        this.a.aD = (this.a.bb | this.a.aD);
        this.a.bM = (this.a.A & this.a.bO);
        this.a.by = (this.a.I & ~this.a.bM);
        this.a.by = (this.a.k ^ this.a.by);
        this.a.aa = (this.a.I & ~this.a.bM);
        this.a.aa = (this.a.cp ^ this.a.aa);
        this.a.bM = (this.a.I & this.a.bM);
        this.a.bM = (this.a.A ^ this.a.bM);
        this.a.bM = (this.a.bM & ~this.a.bb);
        this.a.bM = (this.a.aa ^ this.a.bM);
        this.a.aa = (this.a.A & ~this.a.bO);
        this.a.aa = (this.a.bF ^ this.a.aa);
        this.a.b = (this.a.A & ~this.a.bF);
        this.a.b = (this.a.bF ^ this.a.b);
        this.a.bS = (this.a.b & ~this.a.I);
        this.a.bS = (this.a.A ^ this.a.bS);
        this.a.bS = (this.a.bb | this.a.bS);
        this.a.b = (this.a.b & ~this.a.I);
        this.a.ct = (this.a.bF & ~this.a.ct);
        this.a.ct = (this.a.aQ ^ this.a.ct);
        // L is updated here; ct is reused immediately afterwards as h ^ L, so any later read of
        // the old ct would have to come before this point.
        this.a.L = (this.a.ct ^ this.a.L);
        // With h = 0b1100 and L = 0b1010: ct = 0b0110, aQ = 0b1000, aq = 0b0010, aX = 0b0010, at =
        // 0b1110, bx = 0b0100 and cq = 0b0100. aq equals aX and bx equals cq at this point, but
        // each pair is then modified independently.
        this.a.ct = (this.a.h ^ this.a.L);
        this.a.aQ = (this.a.h & this.a.L);
        this.a.aq = (this.a.L & ~this.a.aQ);
        this.a.aX = (this.a.L & ~this.a.h);
        this.a.at = (this.a.h | this.a.L);
        this.a.bx = (this.a.at & ~this.a.L);
        this.a.cq = (this.a.h & ~this.a.L);
        this.a.cl = (this.a.bF & ~this.a.cl);
        this.a.cl = (this.a.bk ^ this.a.cl);
        this.a.aL = (this.a.cl ^ this.a.aL);
        this.a.cl = (this.a.bF & this.a.k);
        this.a.cl = (this.a.A & this.a.cl);
        this.a.cl = (this.a.bO ^ this.a.cl);
        this.a.cl = (this.a.I & this.a.cl);
        this.a.bk = (this.a.k | this.a.bF);
        this.a.ck = (this.a.A & ~this.a.bk);
        this.a.ck = (this.a.bO ^ this.a.ck);
        this.a.ck = (this.a.ck & ~this.a.I);
        this.a.bO = (this.a.bk ^ this.a.A);
        this.a.cl = (this.a.bO ^ this.a.cl);
        this.a.aD = (this.a.cl ^ this.a.aD);
        this.a.aW = (this.a.bk ^ this.a.aW);
        this.a.aW = (this.a.aW | this.a.I);
        this.a.aW = (this.a.bI ^ this.a.aW);
        this.a.ai = (this.a.bF & ~this.a.ai);
        this.a.ai = (this.a.bG ^ this.a.ai);
        this.a.ap = (this.a.ai ^ this.a.ap);
        this.a.ai = (this.a.A & ~this.a.bF);
        this.a.ai = (this.a.I & ~this.a.ai);
        this.a.bG = (this.a.A & this.a.bF);
        this.a.bG = (this.a.cp ^ this.a.bG);
        this.a.bG = (this.a.bG | this.a.I);
        this.a.bG = (this.a.k ^ this.a.bG);
        this.a.bG = (this.a.bG & ~this.a.bb);
        this.a.bG = (this.a.aW ^ this.a.bG);
        this.a.bG = (this.a.c & ~this.a.bG);
        this.a.bG = (this.a.aD ^ this.a.bG);
        // bE is updated from bG; bE is later used as a mask in the l, P and bi chains, so it has
        // to be settled before them.
        this.a.bE = (this.a.bG ^ this.a.bE);
        this.a.aT = (this.a.bF & ~this.a.aT);
        this.a.aT = (this.a.ae ^ this.a.aT);
        this.a.p = (this.a.aT ^ this.a.p);
        this.a.aT = (this.a.bF & ~this.a.k);
        this.a.ae = (this.a.bF & ~this.a.aT);
        this.a.ae = (this.a.I & ~this.a.ae);
        this.a.ae = (this.a.bb | this.a.ae);
        this.a.ae = (this.a.by ^ this.a.ae);
        this.a.ae = (this.a.c & ~this.a.ae);
        this.a.b = (this.a.aT ^ this.a.b);
        this.a.b = (this.a.bb | this.a.b);
        this.a.b = (this.a.ck ^ this.a.b);
        this.a.b = (this.a.c & this.a.b);
        this.a.b = (this.a.bM ^ this.a.b);
        // N is updated here, and b is reused as N & F; much of what follows derives values from N,
        // F, V, h and aL.
        this.a.N = (this.a.b ^ this.a.N);
        this.a.b = (this.a.N & this.a.F);
        this.a.bM = (this.a.V & this.a.b);
        this.a.bM = (this.a.N ^ this.a.bM);
        this.a.bM = (this.a.aL & ~this.a.bM);
        this.a.ck = (this.a.V & this.a.b);
        this.a.by = (this.a.V & ~this.a.N);
        this.a.by = (this.a.F ^ this.a.by);
        this.a.by = (this.a.by | this.a.aL);
        this.a.bG = (this.a.N & this.a.h);
        this.a.aD = (this.a.h & ~this.a.bG);
        this.a.cE = (this.a.N ^ this.a.cE);
        this.a.aW = (this.a.V & ~this.a.N);
        this.a.cp = (this.a.N & ~this.a.h);
        this.a.cl = (this.a.F ^ this.a.N);
        this.a.bO = (this.a.V & ~this.a.cl);
        this.a.bO = (this.a.F ^ this.a.bO);
        this.a.bO = (this.a.aL & this.a.bO);
        this.a.bO = (this.a.N ^ this.a.bO);
        this.a.aE = (this.a.V & ~this.a.cl);
        this.a.aE = (this.a.b ^ this.a.aE);
        this.a.aE = (this.a.aE & ~this.a.aL);
        this.a.cz = (this.a.V & this.a.cl);
        this.a.cm = (this.a.V & this.a.cl);
        this.a.aw = (this.a.cl ^ this.a.aw);
        this.a.aw = (this.a.aw & ~this.a.aL);
        this.a.cj = (this.a.V & ~this.a.cl);
        this.a.cu = (this.a.N & this.a.p);
        this.a.cA = (this.a.F | this.a.N);
        this.a.aW = (this.a.cA ^ this.a.aW);
        this.a.bh = (this.a.aW | this.a.aL);
        this.a.bh = (this.a.cm ^ this.a.bh);
        this.a.bM = (this.a.aW ^ this.a.bM);
        this.a.cA = (this.a.V & ~this.a.cA);
        this.a.cA = (this.a.b ^ this.a.cA);
        this.a.aw = (this.a.cA ^ this.a.aw);
        this.a.cA = (this.a.aL & this.a.cA);
        // b is reused as h & ~N only after its N & F value has fed bM, ck, aE and cA above.
        this.a.b = (this.a.h & ~this.a.N);
        this.a.aW = (this.a.F & ~this.a.N);
        this.a.cz = (this.a.aW ^ this.a.cz);
        this.a.by = (this.a.cz ^ this.a.by);
        this.a.cz = (this.a.aW | this.a.aL);
        this.a.cw = (this.a.V & ~this.a.aW);
        this.a.cs = (this.a.aW ^ this.a.cs);
        this.a.aV = (this.a.cs & ~this.a.aL);
        this.a.aV = (this.a.cE ^ this.a.aV);
        this.a.cs = (this.a.cs & ~this.a.aL);
        this.a.cs = (this.a.F ^ this.a.cs);
        this.a.aW = (this.a.aW | this.a.N);
        this.a.ch = (this.a.V & this.a.aW);
        this.a.ch = (this.a.ch & ~this.a.aL);
        this.a.cj = (this.a.aW ^ this.a.cj);
        this.a.cj = (this.a.aL & this.a.cj);
        this.a.cj = (this.a.cm ^ this.a.cj);
        this.a.cm = (this.a.V & this.a.aW);
        this.a.cm = (this.a.aW ^ this.a.cm);
        this.a.cm = (this.a.cm & ~this.a.aL);
        this.a.cm = (this.a.cE ^ this.a.cm);
        this.a.cE = (this.a.N | this.a.h);
        this.a.aW = (this.a.cE & ~this.a.h);
        this.a.bj = (this.a.p | this.a.aW);
        this.a.bZ = (this.a.N & ~this.a.F);
        this.a.ck = (this.a.bZ ^ this.a.ck);
        this.a.cA = (this.a.ck ^ this.a.cA);
        this.a.ck = (this.a.ck & ~this.a.aL);
        this.a.ck = (this.a.N ^ this.a.ck);
        this.a.cw = (this.a.bZ ^ this.a.cw);
        this.a.cz = (this.a.cw ^ this.a.cz);
        this.a.cw = (this.a.V & this.a.bZ);
        this.a.cw = (this.a.cl ^ this.a.cw);
        this.a.ch = (this.a.cw ^ this.a.ch);
        this.a.am = (this.a.bZ ^ this.a.am);
        this.a.cw = (this.a.am & ~this.a.aL);
        this.a.cw = (this.a.bZ ^ this.a.cw);
        this.a.am = (this.a.am & ~this.a.aL);
        this.a.am = (this.a.V ^ this.a.am);
        // bZ is reused as N ^ h after its N & ~F value has been consumed by ck, cw, am and ch.
        this.a.bZ = (this.a.N ^ this.a.h);
        this.a.cl = (this.a.A & this.a.aT);
        this.a.ai = (this.a.cl ^ this.a.ai);
        this.a.ai = (this.a.ai & ~this.a.bb);
        this.a.cl = (this.a.I & ~this.a.aT);
        this.a.cl = (this.a.bs ^ this.a.cl);
        this.a.ai = (this.a.cl ^ this.a.ai);
        this.a.ae = (this.a.ai ^ this.a.ae);
        this.a.ae = (this.a.ae ^ this.a.H);
        this.a.aT = (this.a.A & ~this.a.aT);
        this.a.aT = (this.a.bk ^ this.a.aT);
        this.a.bk = (this.a.I & ~this.a.aT);
        this.a.bk = (this.a.aa ^ this.a.bk);
        this.a.bS = (this.a.bk ^ this.a.bS);
        this.a.bS = (this.a.c & ~this.a.bS);
        this.a.aT = (this.a.I & this.a.aT);
        this.a.aT = (this.a.bI ^ this.a.aT);
        this.a.aY = (this.a.aT ^ this.a.aY);
        this.a.bS = (this.a.aY ^ this.a.bS);
        // T is updated here, and bS and aY are then both set to h & T before being taken in
        // different directions.
        this.a.T = (this.a.bS ^ this.a.T);
        this.a.bS = (this.a.h & this.a.T);
        this.a.aY = (this.a.h & this.a.T);
        this.a.bx = (this.a.T & ~this.a.bx);
        this.a.t = (this.a.aN ^ this.a.t);
        this.a.cC = (this.a.t ^ this.a.cC);
        this.a.cB = (this.a.aN ^ this.a.cB);
        this.a.S = (this.a.cB ^ this.a.S);
        this.a.X = (this.a.S ^ this.a.X);
        this.a.S = (this.a.H & ~this.a.aN);
        this.a.S = (this.a.bY ^ this.a.S);
        this.a.S = (this.a.S & ~this.a.Z);
        this.a.S = (this.a.au ^ this.a.S);
        this.a.S = (this.a.bt & ~this.a.S);
        this.a.S = (this.a.X ^ this.a.S);
        this.a.u = (this.a.S ^ this.a.u);
        // The two steps give u & ~e: with e = 0b1100 and u = 0b1010, e | u is 0b1110 and clearing
        // e's bits leaves 0b0010. The same value is recomputed into S a few steps later because S
        // is overwritten in between.
        this.a.S = (this.a.e | this.a.u);
        this.a.S = (this.a.S & ~this.a.e);
        this.a.X = (this.a.K | this.a.S);
        this.a.X = (this.a.e ^ this.a.X);
        // au, bY and cB each take a copy of K | S because each is then combined in its own chain.
        this.a.au = (this.a.K | this.a.S);
        this.a.bY = (this.a.K | this.a.S);
        this.a.cB = (this.a.K | this.a.S);
        this.a.t = (this.a.e & ~this.a.u);
        this.a.t = (this.a.t & ~this.a.K);
        this.a.t = (this.a.S ^ this.a.t);
        this.a.t = (this.a.bK & ~this.a.t);
        this.a.S = (this.a.u & this.a.e);
        this.a.aT = (this.a.e & ~this.a.S);
        this.a.bI = (this.a.K | this.a.aT);
        this.a.bI = (this.a.S ^ this.a.bI);
        this.a.S = (this.a.u & ~this.a.e);
        this.a.au = (this.a.S ^ this.a.au);
        this.a.au = (this.a.bK & ~this.a.au);
        this.a.bk = (this.a.S & ~this.a.K);
        this.a.bk = (this.a.bK & ~this.a.bk);
        this.a.S = (this.a.S & ~this.a.K);
        this.a.S = (this.a.aT ^ this.a.S);
        this.a.au = (this.a.S ^ this.a.au);
        this.a.bk = (this.a.S ^ this.a.bk);
        this.a.S = (this.a.bK & this.a.u);
        this.a.aT = (this.a.u ^ this.a.e);
        this.a.bY = (this.a.aT ^ this.a.bY);
        this.a.S = (this.a.bY ^ this.a.S);
        this.a.bY = (this.a.bK & this.a.aT);
        this.a.bY = (this.a.X ^ this.a.bY);
        this.a.bY = (this.a.bY & this.a.m);
        this.a.X = (this.a.K | this.a.aT);
        this.a.X = (this.a.u ^ this.a.X);
        this.a.t = (this.a.X ^ this.a.t);
        this.a.bY = (this.a.t ^ this.a.bY);
        // t must take bu & ~bY before bY is narrowed to bY & ~bu; the two together split bY by the
        // bits of bu.
        this.a.t = (this.a.bu & ~this.a.bY);
        this.a.bY = (this.a.bY & ~this.a.bu);
        this.a.X = (this.a.K | this.a.aT);
        this.a.X = (this.a.e ^ this.a.X);
        this.a.aa = (this.a.bK & ~this.a.X);
        this.a.aa = (this.a.cB ^ this.a.aa);
        this.a.aa = (this.a.m & this.a.aa);
        this.a.aa = (this.a.au ^ this.a.aa);
        this.a.t = (this.a.aa ^ this.a.t);
        // al is updated here; the next eight pairs each mask one field with al or its complement
        // and XOR the result into another, so all of them depend on this new al.
        this.a.al = (this.a.t ^ this.a.al);
        this.a.cw = (this.a.al & this.a.cw);
        this.a.cw = (this.a.ck ^ this.a.cw);
        this.a.bM = (this.a.al & this.a.bM);
        this.a.bM = (this.a.cz ^ this.a.bM);
        this.a.aV = (this.a.al & ~this.a.aV);
        this.a.aV = (this.a.cm ^ this.a.aV);
        this.a.cs = (this.a.al & ~this.a.cs);
        this.a.cs = (this.a.ch ^ this.a.cs);
        this.a.aE = (this.a.al & ~this.a.aE);
        this.a.aE = (this.a.aw ^ this.a.aE);
        this.a.bh = (this.a.al & this.a.bh);
        this.a.bh = (this.a.cj ^ this.a.bh);
        this.a.cA = (this.a.al & ~this.a.cA);
        this.a.cA = (this.a.by ^ this.a.cA);
        this.a.am = (this.a.al & this.a.am);
        this.a.am = (this.a.bO ^ this.a.am);
        this.a.bY = (this.a.aa ^ this.a.bY);
        this.a.ab = (this.a.bY ^ this.a.ab);
        this.a.X = (this.a.bK & ~this.a.X);
        this.a.X = (this.a.e ^ this.a.X);
        this.a.X = (this.a.m & ~this.a.X);
        this.a.X = (this.a.S ^ this.a.X);
        this.a.aT = (this.a.bK & this.a.aT);
        this.a.aT = (this.a.bI ^ this.a.aT);
        this.a.aT = (this.a.m & this.a.aT);
        this.a.aT = (this.a.bk ^ this.a.aT);
        this.a.bk = (this.a.bu & ~this.a.aT);
        this.a.bk = (this.a.X ^ this.a.bk);
        // l is updated from bk, after which bk, bI and S are rebuilt from l and P.
        this.a.l = (this.a.bk ^ this.a.l);
        this.a.bk = (this.a.l & ~this.a.P);
        this.a.bk = (this.a.P ^ this.a.bk);
        this.a.bI = (this.a.l & this.a.P);
        this.a.S = (this.a.l & this.a.P);
        this.a.S = (this.a.P ^ this.a.S);
        this.a.bY = (this.a.S & ~this.a.bE);
        this.a.bY = (this.a.bI ^ this.a.bY);
        this.a.S = (this.a.S & ~this.a.bE);
        this.a.bI = (this.a.l & ~this.a.P);
        this.a.aT = (this.a.aT & ~this.a.bu);
        this.a.aT = (this.a.X ^ this.a.aT);
        // With aT = 0b1100 and aF = 0b1010 the following lines give X = 0b0100, aa = 0b1110, bO =
        // 0b1110, aw = 0b0110, ch = 0b1000, cm = 0b0010 and cz = 0b1000, so aa equals bO and cz
        // equals ch here.
        this.a.aT = (this.a.aT ^ this.a.bt);
        this.a.X = (this.a.aT & ~this.a.aF);
        this.a.aa = (this.a.X | this.a.aF);
        this.a.bO = (this.a.aT | this.a.aF);
        this.a.by = (this.a.ap | this.a.bO);
        this.a.cj = (this.a.ap | this.a.bO);
        this.a.aw = (this.a.aT ^ this.a.aF);
        this.a.ch = (this.a.aF & this.a.aT);
        this.a.cm = (this.a.aF & ~this.a.aT);
        this.a.cj = (this.a.cm ^ this.a.cj);
        this.a.cz = (this.a.aF & ~this.a.cm);
        this.a.ck = (this.a.H & this.a.aN);
        this.a.ck = (this.a.cc ^ this.a.ck);
        this.a.bv = (this.a.ck ^ this.a.bv);
        this.a.bv = (this.a.bv & ~this.a.Z);
        this.a.bv = (this.a.cC ^ this.a.bv);
        this.a.bv = (this.a.bt & this.a.bv);
        this.a.bv = (this.a.cD ^ this.a.bv);
        // bC is updated here; in the next line and further down, this.a.a is a field named a on
        // the shared object, not the reference this class holds in its own field a.
        this.a.bC = (this.a.bv ^ this.a.bC);
        this.a.bv = (this.a.a ^ this.a.bC);
        this.a.cD = (this.a.K | this.a.bC);
        this.a.cC = (this.a.bC & ~this.a.W);
        this.a.cC = (this.a.bL ^ this.a.cC);
        this.a.cC = (this.a.E | this.a.cC);
        this.a.ck = (this.a.ba & ~this.a.bC);
        this.a.ck = (this.a.cF ^ this.a.ck);
        this.a.ck = (this.a.E | this.a.ck);
        this.a.ca = (this.a.bC & ~this.a.ca);
        this.a.ca = (this.a.d ^ this.a.ca);
        this.a.cC = (this.a.ca ^ this.a.cC);
        this.a.ca = (this.a.bC & this.a.o);
        this.a.ca = (this.a.s ^ this.a.ca);
        this.a.ca = (this.a.E | this.a.ca);
        this.a.ca = (this.a.bv ^ this.a.ca);
        this.a.bL = (this.a.bC & ~this.a.bL);
        this.a.bL = (this.a.W ^ this.a.bL);
        this.a.bL = (this.a.E | this.a.bL);
        this.a.W = (this.a.bC & this.a.ba);
        this.a.W = (this.a.ba ^ this.a.W);
        this.a.bv = (this.a.W & ~this.a.E);
        this.a.bv = (this.a.W ^ this.a.bv);
        this.a.bv = (this.a.bv | this.a.M);
        this.a.W = (this.a.bC & ~this.a.aP);
        this.a.s = (this.a.be & this.a.W);
        this.a.d = (this.a.W ^ this.a.be);
        this.a.d = (this.a.d & this.a.K);
        this.a.d = (this.a.d & ~this.a.cF);
        this.a.cc = (this.a.W & this.a.K);
        this.a.cg = (this.a.bC & ~this.a.cg);
        this.a.cg = (this.a.bH ^ this.a.cg);
        this.a.r = (this.a.cg ^ this.a.r);
        this.a.bv = (this.a.r ^ this.a.bv);
        // bi is updated through bv; the following block rebuilds r, cg, bH, t, au, cB, ai, cl, bs
        // and bk from bi, P, l and bE.
        this.a.bi = (this.a.bv ^ this.a.bi);
        this.a.bv = (this.a.P ^ this.a.bi);
        this.a.r = (this.a.bv ^ this.a.l);
        this.a.r = (this.a.r | this.a.bE);
        this.a.cg = (this.a.l & ~this.a.bv);
        this.a.bH = (this.a.l & ~this.a.bv);
        this.a.bH = (this.a.bv ^ this.a.bH);
        this.a.bH = (this.a.bH | this.a.bE);
        this.a.t = (this.a.bi & ~this.a.P);
        this.a.bI = (this.a.t ^ this.a.bI);
        this.a.bI = (this.a.bE & this.a.bI);
        this.a.bI = (this.a.bk ^ this.a.bI);
        this.a.au = (this.a.bi & ~this.a.t);
        this.a.au = (this.a.l & ~this.a.au);
        this.a.au = (this.a.t ^ this.a.au);
        this.a.au = (this.a.au | this.a.bE);
        this.a.cB = (this.a.l & this.a.t);
        this.a.cB = (this.a.cB & ~this.a.bE);
        this.a.ai = (this.a.t & ~this.a.bE);
        this.a.ai = (this.a.l ^ this.a.ai);
        this.a.cl = (this.a.t ^ this.a.l);
        this.a.bs = (this.a.cl | this.a.bE);
        this.a.bs = (this.a.bk ^ this.a.bs);
        this.a.bk = (this.a.l & ~this.a.t);
        this.a.bk = (this.a.bv ^ this.a.bk);
        this.a.bv = (this.a.bk | this.a.bE);
        this.a.bk = (this.a.bk ^ this.a.bE);
        this.a.i = (this.a.P & ~this.a.bi);
        this.a.cg = (this.a.i ^ this.a.cg);
        this.a.S = (this.a.cg ^ this.a.S);
        this.a.cg = (this.a.bi | this.a.i);
        this.a.aH = (this.a.l & this.a.cg);
        this.a.aH = (this.a.i ^ this.a.aH);
        this.a.cx = (this.a.bE & this.a.cg);
        this.a.cx = (this.a.cl ^ this.a.cx);
        this.a.cl = (this.a.l & this.a.cg);
        this.a.cl = (this.a.t ^ this.a.cl);
        this.a.cl = (this.a.cl ^ this.a.bE);
        this.a.ce = (this.a.l & this.a.cg);
        this.a.ce = (this.a.bi ^ this.a.ce);
        this.a.ce = (this.a.ce | this.a.bE);
        this.a.i = (this.a.l & this.a.i);
        this.a.i = (this.a.t ^ this.a.i);
        this.a.ce = (this.a.i ^ this.a.ce);
        this.a.i = (this.a.l & this.a.bi);
        this.a.au = (this.a.i ^ this.a.au);
        this.a.i = (this.a.l & this.a.bi);
        this.a.t = (this.a.P & this.a.bi);
        this.a.i = (this.a.t ^ this.a.i);
        this.a.bH = (this.a.i ^ this.a.bH);
        this.a.t = (this.a.t ^ this.a.l);
        this.a.bv = (this.a.t ^ this.a.bv);
        this.a.t = (this.a.bi | this.a.P);
        this.a.t = (this.a.l & ~this.a.t);
        this.a.t = (this.a.cg ^ this.a.t);
        this.a.t = (this.a.t & ~this.a.bE);
        this.a.t = (this.a.aH ^ this.a.t);
        this.a.aS = (this.a.bC & ~this.a.aS);
        this.a.aS = (this.a.aU ^ this.a.aS);
        this.a.aS = (this.a.aS & ~this.a.E);
        this.a.aU = (this.a.aP ^ this.a.bC);
        this.a.cc = (this.a.aU ^ this.a.cc);
        this.a.cc = (this.a.cF | this.a.cc);
        this.a.aH = (this.a.be & this.a.bC);
        this.a.cg = (this.a.aP & this.a.bC);
        this.a.aH = (this.a.cg ^ this.a.aH);
        this.a.aH = (this.a.K | this.a.aH);
        this.a.i = (this.a.be & ~this.a.cg);
        this.a.i = (this.a.cg ^ this.a.i);
        this.a.i = (this.a.i & ~this.a.cF);
        this.a.bX = (this.a.be & ~this.a.cg);
        this.a.bX = (this.a.W ^ this.a.bX);
        this.a.bX = (this.a.bX & ~this.a.K);
        this.a.bD = (this.a.be & ~this.a.cg);
        this.a.bD = (this.a.bC ^ this.a.bD);
        this.a.bX = (this.a.bD ^ this.a.bX);
        this.a.d = (this.a.bX ^ this.a.d);
        this.a.d = (this.a.bK | this.a.d);
        this.a.bX = (this.a.be & this.a.cg);
        this.a.bX = (this.a.W ^ this.a.bX);
        this.a.bX = (this.a.bX & ~this.a.K);
        this.a.bD = (this.a.bC & ~this.a.cg);
        this.a.bD = (this.a.be & ~this.a.bD);
        this.a.bU = (this.a.be & this.a.cg);
        this.a.bU = (this.a.K | this.a.bU);
        this.a.bU = (this.a.aU ^ this.a.bU);
        this.a.i = (this.a.bU ^ this.a.i);
        this.a.d = (this.a.i ^ this.a.d);
        // bn is updated here, and the long run that follows uses bn as a mask on aa, d, au, bv,
        // an, r, X, cm and others, so all of them must come after this line.
        this.a.bn = (this.a.d ^ this.a.bn);
        this.a.aa = (this.a.bn & this.a.aa);
        this.a.aa = (this.a.cm ^ this.a.aa);
        this.a.aa = (this.a.ap | this.a.aa);
        this.a.d = (this.a.bn & ~this.a.cm);
        this.a.d = (this.a.cm ^ this.a.d);
        this.a.i = (this.a.ap | this.a.d);
        this.a.bU = (this.a.bn & ~this.a.cm);
        this.a.aU = (this.a.bn & this.a.cm);
        this.a.aU = (this.a.aF ^ this.a.aU);
        this.a.au = (this.a.bn & this.a.au);
        this.a.au = (this.a.bv ^ this.a.au);
        this.a.bv = (this.a.bn & this.a.aT);
        this.a.bv = (this.a.aw ^ this.a.bv);
        this.a.bQ = (this.a.ap | this.a.bv);
        this.a.bw = (this.a.ap | this.a.bv);
        this.a.an = (this.a.bn & this.a.aw);
        this.a.by = (this.a.an ^ this.a.by);
        this.a.an = (this.a.bn & this.a.X);
        this.a.bN = (this.a.bn & this.a.aT);
        this.a.bN = (this.a.bN & ~this.a.ap);
        this.a.bN = (this.a.aU ^ this.a.bN);
        this.a.r = (this.a.bn & ~this.a.r);
        this.a.r = (this.a.ai ^ this.a.r);
        this.a.r = (this.a.cf & this.a.r);
        this.a.X = (this.a.X ^ this.a.bn);
        this.a.X = (this.a.ap | this.a.X);
        this.a.X = (this.a.d ^ this.a.X);
        this.a.d = (this.a.bn & this.a.cm);
        this.a.d = (this.a.cm ^ this.a.d);
        this.a.d = (this.a.d & ~this.a.ap);
        this.a.ai = (this.a.ap & ~this.a.bn);
        this.a.cm = (this.a.bn & this.a.cm);
        this.a.cm = (this.a.aT ^ this.a.cm);
        this.a.cm = (this.a.ap | this.a.cm);
        this.a.aU = (this.a.bn & ~this.a.aT);
        this.a.aU = (this.a.aF ^ this.a.aU);
        this.a.aM = (this.a.aU & this.a.ap);
        this.a.aM = (this.a.bv ^ this.a.aM);
        this.a.bw = (this.a.aU ^ this.a.bw);
        this.a.ch = (this.a.bn & this.a.ch);
        this.a.ch = (this.a.bO ^ this.a.ch);
        this.a.bQ = (this.a.ch ^ this.a.bQ);
        this.a.ch = (this.a.bn & ~this.a.aF);
        this.a.ch = (this.a.aT ^ this.a.ch);
        this.a.cm = (this.a.ch ^ this.a.cm);
        this.a.ce = (this.a.bn & ~this.a.ce);
        this.a.ce = (this.a.t ^ this.a.ce);
        this.a.ch = (this.a.bn & ~this.a.aT);
        this.a.ch = (this.a.bO ^ this.a.ch);
        this.a.cB = (this.a.bn & ~this.a.cB);
        this.a.cB = (this.a.bk ^ this.a.cB);
        this.a.r = (this.a.cB ^ this.a.r);
        this.a.o = (this.a.r ^ this.a.o);
        this.a.r = (this.a.bn & ~this.a.aw);
        this.a.r = (this.a.cz ^ this.a.r);
        this.a.r = (this.a.ap | this.a.r);
        this.a.r = (this.a.ch ^ this.a.r);
        this.a.ch = (this.a.bn & this.a.aT);
        this.a.ch = (this.a.aT ^ this.a.ch);
        this.a.i = (this.a.ch ^ this.a.i);
        this.a.cl = (this.a.cl | this.a.bn);
        this.a.cl = (this.a.t ^ this.a.cl);
        this.a.bH = (this.a.bn & ~this.a.bH);
        this.a.bH = (this.a.bI ^ this.a.bH);
        this.a.bH = (this.a.bH & this.a.cf);
        this.a.bH = (this.a.au ^ this.a.bH);
        // bb is updated with bH; bb was read many times earlier as a mask, and those reads saw its
        // previous value.
        this.a.bb = (this.a.bH ^ this.a.bb);
        this.a.S = (this.a.bn & this.a.S);
        this.a.S = (this.a.bY ^ this.a.S);
        this.a.S = (this.a.cf & ~this.a.S);
        this.a.S = (this.a.ce ^ this.a.S);
        // ce receives the complement of the updated S; for an S of 5, ce is -6 whether the fields
        // are int or long.
        this.a.S = (this.a.S ^ this.a.ay);
        this.a.ce = ~this.a.S;
        this.a.bs = (this.a.bn & ~this.a.bs);
        this.a.bs = (this.a.cx ^ this.a.bs);
        this.a.bs = (this.a.cf & ~this.a.bs);
        this.a.bs = (this.a.cl ^ this.a.bs);
        // bs is XORed with K here, before K is reassigned further down, and cl then takes the
        // complement of the result.
        this.a.bs = (this.a.bs ^ this.a.K);
        this.a.cl = ~this.a.bs;
        this.a.aw = (this.a.aw ^ this.a.bn);
        this.a.aa = (this.a.aw ^ this.a.aa);
        this.a.bR = (this.a.bC & this.a.bR);
        this.a.bR = (this.a.cF ^ this.a.bR);
        this.a.bL = (this.a.bR ^ this.a.bL);
        this.a.bL = (this.a.M | this.a.bL);
        this.a.bR = (this.a.be & this.a.bC);
        this.a.bR = (this.a.bC ^ this.a.bR);
        this.a.bR = (this.a.bR & ~this.a.K);
        this.a.bR = (this.a.aP ^ this.a.bR);
        this.a.bR = (this.a.cF | this.a.bR);
        this.a.aw = (this.a.be & ~this.a.bC);
        this.a.aw = (this.a.aw & ~this.a.K);
        // The field named a on the shared object is rewritten here from bC and B; B is read before
        // its own reassignment further down.
        this.a.a = (this.a.bC & ~this.a.a);
        this.a.a = (this.a.B ^ this.a.a);
        this.a.ck = (this.a.a ^ this.a.ck);
        this.a.bL = (this.a.ck ^ this.a.bL);
        // Z is updated here, and bL and ck are then both set to Z & ~ae.
        this.a.Z = (this.a.bL ^ this.a.Z);
        this.a.bL = (this.a.Z & ~this.a.ae);
        this.a.ck = (this.a.Z & ~this.a.ae);
        this.a.av = (this.a.bC & ~this.a.av);
        this.a.av = (this.a.ba ^ this.a.av);
        this.a.av = (this.a.av & ~this.a.E);
        this.a.bA = (this.a.bC & ~this.a.bA);
        this.a.bA = (this.a.af ^ this.a.bA);
        this.a.aS = (this.a.bA ^ this.a.aS);
        this.a.aS = (this.a.aS & ~this.a.M);
        this.a.aS = (this.a.cC ^ this.a.aS);
        this.a.ad = (this.a.aS ^ this.a.ad);
        this.a.cs = (this.a.ad & ~this.a.cs);
        this.a.cs = (this.a.cA ^ this.a.cs);
        // bu is updated here. XOR with 0xFFFFFFFF, the int literal -1, flips every bit even when
        // widened to long, so for bu = 5 cs becomes -6; the same pattern gives aE from am and cw
        // from aI just below.
        this.a.bu = (this.a.cs ^ this.a.bu);
        this.a.cs = (this.a.bu ^ 0xFFFFFFFF);
        this.a.am = (this.a.ad & this.a.am);
        this.a.am = (this.a.aE ^ this.a.am);
        this.a.am = (this.a.am ^ this.a.cF);
        this.a.aE = (this.a.am ^ 0xFFFFFFFF);
        this.a.cw = (this.a.ad & ~this.a.cw);
        this.a.cw = (this.a.bh ^ this.a.cw);
        this.a.aI = (this.a.cw ^ this.a.aI);
        this.a.cw = (this.a.aI ^ 0xFFFFFFFF);
        this.a.aV = (this.a.ad & this.a.aV);
        this.a.aV = (this.a.bM ^ this.a.aV);
        // k is updated from aV; k was used as an input in the bF block above, which saw its
        // earlier value.
        this.a.k = (this.a.aV ^ this.a.k);
        this.a.aV = (this.a.bC ^ this.a.be);
        this.a.aH = (this.a.aV ^ this.a.aH);
        this.a.aV = (this.a.aP | this.a.bC);
        this.a.bM = (this.a.be & ~this.a.aV);
        this.a.bM = (this.a.cg ^ this.a.bM);
        this.a.cg = (this.a.be & this.a.aV);
        this.a.cg = (this.a.aV ^ this.a.cg);
        this.a.cg = (this.a.K | this.a.cg);
        this.a.cg = (this.a.bM ^ this.a.cg);
        this.a.s = (this.a.aV ^ this.a.s);
        this.a.s = (this.a.s & ~this.a.cF);
        this.a.s = (this.a.cg ^ this.a.s);
        this.a.cg = (this.a.be & ~this.a.aV);
        this.a.cg = (this.a.aP ^ this.a.cg);
        this.a.cg = (this.a.cg & ~this.a.K);
        this.a.cg = (this.a.cy ^ this.a.cg);
        this.a.cc = (this.a.cg ^ this.a.cc);
        this.a.cg = (this.a.be & ~this.a.aV);
        this.a.cg = (this.a.W ^ this.a.cg);
        this.a.cg = (this.a.cg & this.a.K);
        this.a.cg = (this.a.aP ^ this.a.cg);
        this.a.bR = (this.a.cg ^ this.a.bR);
        this.a.bR = (this.a.bR | this.a.bK);
        this.a.bR = (this.a.s ^ this.a.bR);
        // f is updated a second time. Every read of f from here on sees this new value, while the
        // reads above saw the value from its first update.
        this.a.f = (this.a.bR ^ this.a.f);
        this.a.bR = (this.a.f & ~this.a.aG);
        this.a.s = (this.a.f & ~this.a.ae);
        this.a.cg = (this.a.f & ~this.a.s);
        this.a.cg = (this.a.Z & ~this.a.cg);
        this.a.ck = (this.a.s ^ this.a.ck);
        this.a.W = (this.a.s ^ this.a.Z);
        this.a.cy = (this.a.Z & this.a.s);
        this.a.bM = (this.a.Z & this.a.s);
        this.a.bh = (this.a.f & ~this.a.aG);
        this.a.bh = (this.a.v ^ this.a.bh);
        this.a.cA = (this.a.f & ~this.a.v);
        this.a.aS = (this.a.f ^ this.a.v);
        this.a.cC = (this.a.aG | this.a.aS);
        this.a.bA = (this.a.aS & ~this.a.aG);
        this.a.af = (this.a.aG | this.a.aS);
        this.a.ba = (this.a.aS & ~this.a.aG);
        this.a.a = (this.a.Z & this.a.f);
        this.a.cx = (this.a.Z & ~this.a.f);
        this.a.bY = (this.a.aG | this.a.f);
        this.a.bY = (this.a.aS ^ this.a.bY);
        this.a.aS = (this.a.v | this.a.f);
        this.a.bH = (this.a.aG | this.a.aS);
        this.a.aS = (this.a.aS & ~this.a.v);
        this.a.au = (this.a.aG | this.a.aS);
        this.a.bH = (this.a.aS ^ this.a.bH);
        this.a.aS = (this.a.Z & this.a.f);
        this.a.bI = (this.a.Z & ~this.a.f);
        this.a.t = (this.a.ae | this.a.f);
        this.a.ch = (this.a.t ^ this.a.Z);
        this.a.cz = (this.a.Z & ~this.a.t);
        this.a.cz = (this.a.ae ^ this.a.cz);
        this.a.cB = (this.a.Z & ~this.a.t);
        this.a.bL = (this.a.t ^ this.a.bL);
        this.a.bL = (this.a.aT & ~this.a.bL);
        this.a.t = (this.a.Z & ~this.a.f);
        this.a.t = (this.a.s ^ this.a.t);
        // bk repeats the f & v form used near the top, but with the new f, so it generally differs
        // from that earlier value.
        this.a.bk = (this.a.f & this.a.v);
        this.a.bO = (this.a.v & ~this.a.bk);
        this.a.cC = (this.a.bO ^ this.a.cC);
        this.a.ba = (this.a.bO ^ this.a.ba);
        this.a.aU = (this.a.aG | this.a.bO);
        this.a.aU = (this.a.bO ^ this.a.aU);
        this.a.bJ = (this.a.bk ^ this.a.bJ);
        this.a.bk = (this.a.ae & ~this.a.f);
        this.a.bO = (this.a.Z & ~this.a.bk);
        this.a.cg = (this.a.bk ^ this.a.cg);
        this.a.aS = (this.a.bk ^ this.a.aS);
        this.a.bM = (this.a.bk ^ this.a.bM);
        this.a.bv = (this.a.bk | this.a.f);
        this.a.cy = (this.a.bv ^ this.a.cy);
        this.a.bO = (this.a.bv ^ this.a.bO);
        this.a.bO = (this.a.aT & this.a.bO);
        this.a.bv = (this.a.Z & ~this.a.bk);
        this.a.bv = (this.a.bk ^ this.a.bv);
        this.a.as = (this.a.Z & this.a.bk);
        this.a.as = (this.a.s ^ this.a.as);
        this.a.bI = (this.a.bk ^ this.a.bI);
        this.a.cb = (this.a.bk ^ this.a.Z);
        this.a.aK = (this.a.Z & this.a.f);
        this.a.aK = (this.a.ae ^ this.a.aK);
        this.a.aJ = (this.a.ae ^ this.a.f);
        this.a.R = (this.a.Z & this.a.aJ);
        this.a.R = (this.a.ae ^ this.a.R);
        this.a.aO = (this.a.aJ ^ this.a.Z);
        this.a.cx = (this.a.aJ ^ this.a.cx);
        this.a.aJ = (this.a.v & ~this.a.f);
        this.a.bR = (this.a.aJ ^ this.a.bR);
        this.a.ar = (this.a.f ^ this.a.aG);
        this.a.aV = (this.a.aV & ~this.a.bC);
        // K is read one last time, through K | aV, and rebuilt into the value that bl absorbs;
        // earlier reads of K all came before this point.
        this.a.K = (this.a.K | this.a.aV);
        this.a.K = (this.a.bD ^ this.a.K);
        this.a.K = (this.a.K & ~this.a.cF);
        this.a.bD = (this.a.be & ~this.a.bC);
        this.a.bD = (this.a.bC ^ this.a.bD);
        this.a.bX = (this.a.bD ^ this.a.bX);
        this.a.K = (this.a.bX ^ this.a.K);
        this.a.K = (this.a.K & ~this.a.bK);
        this.a.K = (this.a.cc ^ this.a.K);
        this.a.bl = (this.a.K ^ this.a.bl);
        // With aL = 0b1100 and bl = 0b1010: K, bD, bf and J all become 0b0100, cc becomes 0b0110,
        // bX and bo 0b1110, and J, after absorbing aL, becomes 0b1000. None of K, bD or bf is
        // written again before the method returns.
        this.a.K = (this.a.aL & ~this.a.bl);
        this.a.cc = (this.a.aL ^ this.a.bl);
        this.a.bX = (this.a.bl | this.a.aL);
        this.a.bD = (this.a.aL & ~this.a.bl);
        this.a.bo = (this.a.bl | this.a.aL);
        this.a.bf = (this.a.aL & ~this.a.bl);
        this.a.J = (this.a.aL & ~this.a.bl);
        this.a.J = (this.a.aL ^ this.a.J);
        this.a.J = (this.a.J & this.a.bi);
        this.a.J = (this.a.bE & ~this.a.J);
        this.a.aA = (this.a.bC & ~this.a.aA);
        this.a.aA = (this.a.B ^ this.a.aA);
        this.a.av = (this.a.aA ^ this.a.av);
        this.a.av = (this.a.av | this.a.M);
        this.a.av = (this.a.ca ^ this.a.av);
        // D is updated through av; every use of D from here on, in the av, ca, B, bA and bV
        // chains, sees the new value.
        this.a.D = (this.a.av ^ this.a.D);
        this.a.av = (this.a.at & ~this.a.D);
        this.a.av = (this.a.L ^ this.a.av);
        this.a.av = (this.a.T | this.a.av);
        this.a.ca = (this.a.cq & ~this.a.D);
        this.a.ca = (this.a.cq ^ this.a.ca);
        this.a.aA = (this.a.ca & ~this.a.T);
        this.a.cA = (this.a.cA & this.a.D);
        this.a.cA = (this.a.aU ^ this.a.cA);
        this.a.cA = (this.a.L & this.a.cA);
        this.a.B = (this.a.D | this.a.at);
        this.a.B = (this.a.h ^ this.a.B);
        this.a.B = (this.a.T & ~this.a.B);
        this.a.bA = (this.a.D & ~this.a.bA);
        this.a.bA = (this.a.bH ^ this.a.bA);
        this.a.bH = (this.a.aX & ~this.a.D);
        this.a.bV = (this.a.D | this.a.L);
        this.a.bV = (this.a.L ^ this.a.bV);
        this.a.aA = (this.a.bV ^ this.a.aA);
        this.a.bS = (this.a.bV ^ this.a.bS);
        this.a.bS = (this.a.ab & ~this.a.bS);
        this.a.bS = (this.a.aA ^ this.a.bS);
        this.a.bV = (this.a.bV & ~this.a.T);
        this.a.aA = (this.a.D | this.a.h);
        this.a.bg = (this.a.T & ~this.a.aA);
        this.a.bg = (this.a.aX ^ this.a.bg);
        this.a.bg = (this.a.ab & this.a.bg);
        this.a.n = (this.a.T & ~this.a.aA);
        this.a.n = (this.a.bH ^ this.a.n);
        this.a.bg = (this.a.n ^ this.a.bg);
        this.a.aA = (this.a.T & ~this.a.aA);
        this.a.aA = (this.a.L ^ this.a.aA);
        this.a.aA = (this.a.ab & ~this.a.aA);
        this.a.aq = (this.a.D | this.a.aq);
        this.a.aq = (this.a.at ^ this.a.aq);
        this.a.bx = (this.a.aq ^ this.a.bx);
        this.a.aA = (this.a.bx ^ this.a.aA);
        this.a.bx = (this.a.ct ^ this.a.D);
        this.a.bV = (this.a.bx ^ this.a.bV);
        this.a.cC = (this.a.cC & ~this.a.D);
        this.a.cC = (this.a.aU ^ this.a.cC);
        this.a.cC = (this.a.L & ~this.a.cC);
        this.a.aU = (this.a.aQ & ~this.a.D);
        this.a.aU = (this.a.cq ^ this.a.aU);
        this.a.aY = (this.a.aU ^ this.a.aY);
        this.a.aY = (this.a.ab & this.a.aY);
        this.a.av = (this.a.aU ^ this.a.av);
        this.a.aQ = (this.a.aQ & ~this.a.D);
        this.a.aQ = (this.a.T & ~this.a.aQ);
        this.a.aQ = (this.a.bx ^ this.a.aQ);
        this.a.bh = (this.a.D & this.a.bh);
        this.a.bh = (this.a.ar ^ this.a.bh);
        // ar is reused as T | D only after its f ^ aG value has been folded into bh.
        this.a.ar = (this.a.T | this.a.D);
        this.a.aY = (this.a.ar ^ this.a.aY);
        this.a.af = (this.a.D | this.a.af);
        this.a.af = (this.a.aJ ^ this.a.af);
        this.a.af = (this.a.L & this.a.af);
        this.a.af = (this.a.bh ^ this.a.af);
        this.a.aJ = (this.a.D & this.a.aJ);
        this.a.aJ = (this.a.au ^ this.a.aJ);
        this.a.aJ = (this.a.L & ~this.a.aJ);
        this.a.aJ = (this.a.bA ^ this.a.aJ);
        this.a.bA = (this.a.cq & ~this.a.D);
        this.a.bA = (this.a.ct ^ this.a.bA);
        this.a.bA = (this.a.bA & ~this.a.T);
        this.a.bA = (this.a.ca ^ this.a.bA);
        this.a.bA = (this.a.ab & ~this.a.bA);
        this.a.bR = (this.a.D & this.a.bR);
        this.a.bR = (this.a.bY ^ this.a.bR);
        this.a.cC = (this.a.bR ^ this.a.cC);
        this.a.ba = (this.a.D & ~this.a.ba);
        this.a.ba = (this.a.bJ ^ this.a.ba);
        this.a.cA = (this.a.ba ^ this.a.cA);
        this.a.ba = (this.a.at & ~this.a.D);
        this.a.ba = (this.a.aX ^ this.a.ba);
        this.a.ba = (this.a.ba & ~this.a.T);
        this.a.ba = (this.a.bx ^ this.a.ba);
        this.a.bA = (this.a.ba ^ this.a.bA);
        this.a.ct = (this.a.D | this.a.ct);
        this.a.ct = (this.a.at ^ this.a.ct);
        this.a.B = (this.a.ct ^ this.a.B);
        this.a.B = (this.a.ab & ~this.a.B);
        this.a.B = (this.a.bV ^ this.a.B);
        this.a.bV = (this.a.h & ~this.a.D);
        this.a.bV = (this.a.h ^ this.a.bV);
        this.a.bV = (this.a.bV & ~this.a.T);
        this.a.bV = (this.a.D ^ this.a.bV);
        this.a.bV = (this.a.ab & this.a.bV);
        this.a.bV = (this.a.av ^ this.a.bV);
        // cq is narrowed with D and T and then combined with ab; its earlier value has already
        // been used by ca, bA and aU.
        this.a.cq = (this.a.cq & ~this.a.D);
        this.a.cq = (this.a.cq & this.a.T);
        this.a.cq = (this.a.ab & ~this.a.cq);
        this.a.cq = (this.a.aQ ^ this.a.cq);
        this.a.aQ = (this.a.aP & ~this.a.bC);
        this.a.aQ = (this.a.be & this.a.aQ);
        this.a.cD = (this.a.aQ ^ this.a.cD);
        this.a.cD = (this.a.cF | this.a.cD);
        this.a.cD = (this.a.aV ^ this.a.cD);
        this.a.cD = (this.a.cD & ~this.a.bK);
        this.a.aw = (this.a.aQ ^ this.a.aw);
        this.a.aw = (this.a.cF | this.a.aw);
        this.a.aw = (this.a.aH ^ this.a.aw);
        this.a.cD = (this.a.aw ^ this.a.cD);
        // x takes in cD, which is built from aQ, cF, aV, bK and the aw chain, so all of those must
        // be final before this line.
        this.a.x = (this.a.cD ^ this.a.x);
        // aN's current value was formed as bY ^ f before both of those fields were changed, so
        // this last write of the call uses those earlier values.
        this.a.aN = (this.a.H & ~this.a.aN);
    }
}
