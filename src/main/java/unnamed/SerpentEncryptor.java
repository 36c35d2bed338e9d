/*
 * Runs one fixed, branch-free network of bitwise AND, OR, XOR and complement steps over the fields
 * of a zzai object that the constructor stores by reference, so every result lands in that shared
 * object and not in the arrays passed to encrypt. Each step reads some fields and overwrites one,
 * and later steps read what earlier ones wrote, so the statement order is itself the data path and
 * cannot be rearranged. Callers fill the zzai fields before calling encrypt and read them
 * afterwards.
 */
package unnamed;

import com.google.android.gms.internal.zzai;

/**
 * The class keeps no working values of its own, only the zzai reference. Two instances built on
 * the same zzai object therefore read and rewrite the same fields.
 */
public final class SerpentEncryptor implements BlockCipher {
    /**
     * Being final fixes which object is used for the life of the instance, but that object's
     * fields are rewritten on every encrypt call.
     */
    final zzai state;

    private SerpentEncryptor(zzai state) {
        // Stores the reference as given; Java does not copy the object, so the caller and this
        // instance see the same fields.
        this.state = state;
    }

    public SerpentEncryptor(zzai state, byte b) {
        // The byte argument is never stored or read; this overload only forwards state to the
        // private constructor.
        this(state);
    }

    // One fixed boolean-circuit pass over the shared state; the arguments are not read.
    @Override
    public final void encrypt(byte[] plainText, byte[] buffer) {
        // Every st access goes to the same object as this.state, so each write is at once visible
        // to anyone else holding that zzai. No locking is done, so the outcome depends on nothing
        // else touching those fields while the pass runs.
        zzai st = this.state;
        // Only &, | and ^ are used, never shifts or arithmetic, so bit k of every result depends
        // only on bit k of the inputs. The pass therefore acts as many independent one-bit
        // circuits side by side, one per bit position of the field type, and that holds for
        // whatever width the fields have.
        st.ce = (st.bq ^ st.ce);
        st.ce = (st.ce ^ st.z);
        st.bS = (st.ce ^ st.bS);
        // br is narrowed by z and then has bU folded in. Both steps must run before bU is replaced
        // just below, because they need the value bU had on entry.
        st.br = (st.z & st.br);
        st.br = (st.bU ^ st.br);
        // From here on, every read of bU sees b ^ ad and not its entry value. Moving this
        // assignment earlier would change the br result above.
        st.bU = (st.b ^ st.ad);
        st.ce = (st.bU ^ st.N);
        st.bq = (st.N | st.bU);
        // The pair computes N & ~bU: OR-ing bU in and then XOR-ing it out clears exactly the bU
        // bits. For example, N=1010 and bU=0110 give an OR of 1110, and XOR with 0110 leaves 1000,
        // which equals 1010 & ~0110.
        st.bq = (st.bU ^ st.bq);
        st.av = (st.bq ^ st.av);
        st.bq = (st.N | st.bU);
        // x ^ -1 flips every bit, which is ~x in two's complement, so a & (b ^ -1) keeps the bits
        // of a where b is 0. With bq=1100 and al=1010, al ^ -1 ends in 0101, so the result is
        // 0100. This masked form recurs throughout the method.
        st.bq = (st.bq & (st.al ^ -1));
        st.bq = (st.bZ ^ st.bq);
        st.bP = (st.bq ^ st.bP);
        st.bq = (st.b & (st.N ^ -1));
        st.bq = (st.ad ^ st.bq);
        st.bq = (st.al | st.bq);
        st.bq = (st.bI ^ st.bq);
        st.bq = (st.V | st.bq);
        st.bq = (st.av ^ st.bq);
        st.av = (st.b ^ st.r);
        st.av = (st.av & st.z);
        st.av = (st.bR ^ st.av);
        st.av = (st.al & (st.av ^ -1));
        st.av = (st.br ^ st.av);
        st.aV = (st.av ^ st.aV);
        // The form field = temp ^ field folds a freshly derived value into a long-lived field. The
        // next two steps read A, so they see the folded value and not the one A held on entry.
        st.A = (st.aV ^ st.A);
        // aV and av split A against Q into two masks, A & ~Q and A | Q, which are consumed much
        // later after e is updated.
        st.aV = (st.A & (st.Q ^ -1));
        st.av = (st.Q | st.A);
        // bR holds ad & b here. It is rebuilt further down as ad & ~bR, which equals ad & ~b,
        // because ad & ~(ad & b) keeps exactly the ad bits where b is 0.
        st.bR = (st.ad & st.b);
        st.bI = (st.bR & st.al);
        st.bI = (st.bL ^ st.bI);
        st.bI = (st.bI & (st.V ^ -1));
        st.bF = (st.bR ^ st.bF);
        st.as = (st.bF ^ st.as);
        st.as = (st.V | st.as);
        st.bF = (st.bR & (st.N ^ -1));
        st.bF = (st.bU ^ st.bF);
        st.bF = (st.al | st.bF);
        st.bF = (st.ce ^ st.bF);
        st.aH = (st.bF ^ st.aH);
        st.aH = (st.aH | st.F);
        st.aH = (st.au ^ st.aH);
        st.ag = (st.aH ^ st.ag);
        st.aH = (st.Q & (st.ag ^ -1));
        st.au = (st.A & (st.ag ^ -1));
        st.bF = (st.N | st.bR);
        st.bF = (st.aN ^ st.bF);
        st.aN = (st.bR & (st.N ^ -1));
        st.aN = (st.bR ^ st.aN);
        st.bU = (st.aN & (st.al ^ -1));
        st.bU = (st.aL ^ st.bU);
        st.bI = (st.bU ^ st.bI);
        st.bI = (st.bI | st.F);
        st.bI = (st.bq ^ st.bI);
        // Once ai is folded, a long run combines it with g, M and o in many masked forms. All of
        // them must follow this line because each reads the updated ai.
        st.ai = (st.bI ^ st.ai);
        st.bI = (st.g & st.ai);
        st.bq = (st.g & (st.ai ^ -1));
        st.bq = (st.bq & st.o);
        st.bq = (st.ai ^ st.bq);
        st.bh = (st.ai ^ st.bh);
        st.bU = (st.ai & (st.M ^ -1));
        st.aL = (st.g & st.bU);
        st.bU = (st.g & st.bU);
        st.bU = (st.ai ^ st.bU);
        st.cf = (st.bU ^ st.cf);
        st.bU = (st.bU & (st.o ^ -1));
        st.bU = (st.ai ^ st.bU);
        st.bL = (st.M & (st.ai ^ -1));
        st.bZ = (st.g & st.bL);
        st.bZ = (st.bL ^ st.bZ);
        st.bZ = (st.bZ & (st.o ^ -1));
        st.bL = (st.g & st.bL);
        st.bL = (st.o & (st.bL ^ -1));
        st.bL = (st.bh ^ st.bL);
        // bh is reused for a new quantity, M | ai; its previous value has already been folded into
        // the bit that sets bL.
        st.bh = (st.M | st.ai);
        st.bc = (st.g & (st.bh ^ -1));
        st.bI = (st.bh ^ st.bI);
        st.bI = (st.o & (st.bI ^ -1));
        st.bC = (st.bh & (st.ai ^ -1));
        st.bC = (st.g & (st.bC ^ -1));
        st.bC = (st.bh ^ st.bC);
        st.bh = (st.M & st.ai);
        st.aT = (st.bh ^ st.g);
        st.aT = (st.o | st.aT);
        st.be = (st.ai & (st.bh ^ -1));
        st.bg = (st.g & (st.be ^ -1));
        st.ao = (st.bg & st.o);
        st.bg = (st.o | st.bg);
        st.bg = (st.cd ^ st.bg);
        st.be = (st.g & (st.be ^ -1));
        st.be = (st.bh ^ st.be);
        st.aT = (st.be ^ st.aT);
        st.aO = (st.bh ^ st.aO);
        st.aO = (st.o & st.aO);
        st.aO = (st.cd ^ st.aO);
        st.cd = (st.M ^ st.ai);
        st.bG = (st.g & (st.cd ^ -1));
        st.bG = (st.bh ^ st.bG);
        st.bI = (st.bG ^ st.bI);
        // cd is overwritten twice in quick succession. g is XORed into the M ^ ai value only after
        // bG has read the plain M ^ ai, so those two steps cannot trade places.
        st.cd = (st.cd ^ st.g);
        st.ao = (st.cd ^ st.ao);
        st.cb = (st.aN ^ st.cb);
        st.cb = (st.V | st.cb);
        st.cb = (st.bf ^ st.cb);
        st.cb = (st.cb & (st.F ^ -1));
        st.cb = (st.bP ^ st.cb);
        st.k = (st.cb ^ st.k);
        // This uses bR from its first assignment (ad & b), giving ad & ~b before N and bY are
        // mixed in.
        st.bR = (st.ad & (st.bR ^ -1));
        st.bR = (st.N | st.bR);
        st.bR = (st.bY ^ st.bR);
        st.bY = (st.al & (st.bR ^ -1));
        st.bY = (st.ce ^ st.bY);
        st.am = (st.bY ^ st.am);
        st.bR = (st.bR & (st.al ^ -1));
        st.bR = (st.bF ^ st.bR);
        st.as = (st.bR ^ st.as);
        st.as = (st.as & (st.F ^ -1));
        st.as = (st.am ^ st.as);
        st.i = (st.as ^ st.i);
        // Several fields receive the same i & G or i & ~G value in these steps. Each copy is later
        // updated along a different route, so sharing one field would let one update corrupt
        // another.
        st.as = (st.i & (st.G ^ -1));
        st.am = (st.i & st.G);
        st.bR = (st.am & (st.y ^ -1));
        st.bF = (st.am & (st.y ^ -1));
        st.bY = (st.i & st.G);
        st.ce = (st.i & (st.G ^ -1));
        // G ^ (i & ~G) equals i | G, since the two operands never share a set bit. For i=1010 and
        // G=0110, i & ~G is 1000, and 0110 ^ 1000 gives 1110, which is 1010 | 0110.
        st.ce = (st.G ^ st.ce);
        st.cb = (st.i & st.G);
        st.bP = (st.i & (st.G ^ -1));
        st.bf = (st.j & (st.b ^ -1));
        st.bw = (st.bf ^ st.bw);
        st.bw = (st.bw & (st.al ^ -1));
        st.bw = (st.br ^ st.bw);
        st.bV = (st.bw ^ st.bV);
        // E is folded here and then drives a dense block of masks that pair it with a and ac.
        // Every step in that block depends on this new E.
        st.E = (st.bV ^ st.E);
        st.aL = (st.E | st.aL);
        st.aL = (st.bq ^ st.aL);
        st.bC = (st.E | st.bC);
        st.bC = (st.be ^ st.bC);
        st.bZ = (st.E | st.bZ);
        st.bZ = (st.aT ^ st.bZ);
        st.bN = (st.E ^ st.bN);
        st.aT = (st.a | st.E);
        // Because aT is a | E, aT & ~E reduces to a & ~E. For a=0110 and E=0011, aT is 0111 and
        // the result is 0100.
        st.be = (st.aT & (st.E ^ -1));
        st.bq = (st.ac & (st.be ^ -1));
        st.bq = (st.a ^ st.bq);
        st.bV = (st.ac & (st.aT ^ -1));
        // The pair yields aT | ac by the same identity as before, ac & ~aT being disjoint from aT.
        st.bV = (st.aT ^ st.bV);
        st.bw = (st.ac & (st.aT ^ -1));
        st.br = (st.a & st.E);
        st.aN = (st.ac & st.br);
        st.aN = (st.a ^ st.aN);
        st.cd = (st.ac & st.br);
        st.bG = (st.ac & st.br);
        st.bG = (st.E ^ st.bG);
        st.aD = (st.a & (st.E ^ -1));
        st.bw = (st.aD ^ st.bw);
        st.bp = (st.ac & st.aD);
        st.az = (st.aD ^ st.ac);
        st.aJ = (st.ac & st.aD);
        st.aJ = (st.E ^ st.aJ);
        // aS, ch, bp and aJ all take ac & aD while aD still holds a & ~E. aD itself is overwritten
        // with that product last, so its own update has to come after these reads.
        st.aS = (st.ac & st.aD);
        st.ch = (st.ac & st.aD);
        st.ch = (st.br ^ st.ch);
        st.aD = (st.ac & st.aD);
        st.bh = (st.bh & (st.E ^ -1));
        st.bh = (st.bc ^ st.bh);
        st.bc = (st.ac & st.E);
        st.bc = (st.br ^ st.bc);
        st.ci = (st.E & (st.a ^ -1));
        st.bp = (st.ci ^ st.bp);
        st.ci = (st.ac & st.ci);
        st.bI = (st.E | st.bI);
        st.bI = (st.bL ^ st.bI);
        st.bL = (st.ac & st.E);
        st.bL = (st.a ^ st.bL);
        st.cf = (st.cf & (st.E ^ -1));
        st.cf = (st.aO ^ st.cf);
        st.bg = (st.bg & (st.E ^ -1));
        st.bg = (st.ao ^ st.bg);
        // ao is reused for a ^ E, read by aO, ci and aS, and then replaced by a ^ (ac & ~ao). Its
        // final value reaches the ak-masked steps below.
        st.ao = (st.a ^ st.E);
        st.aO = (st.ac & (st.ao ^ -1));
        st.ci = (st.ao ^ st.ci);
        st.aS = (st.ao ^ st.aS);
        st.ao = (st.ac & (st.ao ^ -1));
        st.ao = (st.a ^ st.ao);
        st.bU = (st.bU & (st.E ^ -1));
        st.bU = (st.aF ^ st.bU);
        st.ap = (st.bf ^ st.ap);
        st.bs = (st.ap ^ st.bs);
        st.aR = (st.bs ^ st.aR);
        st.aR = (st.H & (st.aR ^ -1));
        st.aR = (st.n ^ st.aR);
        st.O = (st.aR ^ st.O);
        st.aR = (st.y & (st.O ^ -1));
        st.n = (st.y & (st.O ^ -1));
        // bs and ap start equal to O | y but are later combined with different values, so they
        // must stay separate fields.
        st.bs = (st.O | st.y);
        st.ap = (st.O | st.y);
        st.bf = (st.r | st.b);
        st.bf = (st.b ^ st.bf);
        st.bf = (st.bf & st.z);
        st.bf = (st.ca ^ st.bf);
        st.aM = (st.bf ^ st.aM);
        st.aM = (st.H & (st.aM ^ -1));
        st.aM = (st.bS ^ st.aM);
        st.m = (st.aM ^ st.m);
        // ba and c are read here before this method writes either of them, so their values on
        // entry to encrypt feed into L.
        st.ba = (st.ba & (st.c ^ -1));
        st.ba = (st.bJ ^ st.ba);
        st.aC = (st.ba ^ st.aC);
        st.aC = (st.ae | st.aC);
        st.aC = (st.bu ^ st.aC);
        // Most steps after L is folded have the form (L & x) ^ y. Where a bit of L is 1 the result
        // is x ^ y, and where it is 0 it is just y, so L decides bit by bit whether x is mixed in.
        st.L = (st.aC ^ st.L);
        st.aq = (st.L & st.aq);
        st.aq = (st.s ^ st.aq);
        st.aq = (st.aq | st.aj);
        st.s = (st.L & st.ax);
        st.s = (st.an ^ st.s);
        st.s = (st.bA | st.s);
        st.bK = (st.L & st.bK);
        st.bK = (st.aQ ^ st.bK);
        st.aA = (st.L & (st.aA ^ -1));
        st.aA = (st.by ^ st.aA);
        st.aw = (st.L & st.aw);
        st.aw = (st.ay ^ st.aw);
        st.aw = (st.aw | st.aj);
        st.ay = (st.L & (st.bo ^ -1));
        st.ay = (st.aB ^ st.ay);
        st.s = (st.ay ^ st.s);
        st.ax = (st.L & st.ax);
        st.ax = (st.bO ^ st.ax);
        st.ax = (st.bA | st.ax);
        st.bv = (st.L & st.bv);
        st.bv = (st.at ^ st.bv);
        st.bv = (st.bv & (st.aj ^ -1));
        st.aG = (st.L & (st.aG ^ -1));
        st.aG = (st.ar ^ st.aG);
        st.aq = (st.aG ^ st.aq);
        st.q = (st.aq ^ st.q);
        st.aq = (st.G & st.q);
        st.cb = (st.aq ^ st.cb);
        st.cb = (st.y | st.cb);
        st.aG = (st.G & (st.aq ^ -1));
        st.aG = (st.i & (st.aG ^ -1));
        st.aG = (st.aq ^ st.aG);
        st.ar = (st.i & st.aq);
        st.at = (st.i & st.q);
        st.bO = (st.at & (st.y ^ -1));
        st.bO = (st.ce ^ st.bO);
        st.at = (st.y | st.at);
        st.ay = (st.G & (st.q ^ -1));
        st.ay = (st.ay ^ st.i);
        st.bF = (st.ay ^ st.bF);
        st.bF = (st.bF & (st.a ^ -1));
        st.aB = (st.q & (st.G ^ -1));
        st.by = (st.i & st.aB);
        st.by = (st.aq ^ st.by);
        st.by = (st.y | st.by);
        st.by = (st.aG ^ st.by);
        st.bY = (st.aB ^ st.bY);
        st.aG = (st.bY & (st.y ^ -1));
        st.aG = (st.as ^ st.aG);
        st.aG = (st.aG & (st.a ^ -1));
        st.aG = (st.bO ^ st.aG);
        st.bY = (st.y & (st.bY ^ -1));
        st.bY = (st.as ^ st.bY);
        st.bY = (st.a | st.bY);
        st.bO = (st.aB & (st.a ^ -1));
        st.aB = (st.aB | st.y);
        st.aq = (st.q | st.G);
        // aq is q | G at this point, so aq & ~G in the step after next reduces to q & ~G.
        st.aQ = (st.aq ^ st.i);
        st.cb = (st.aQ ^ st.cb);
        st.aQ = (st.aq & (st.G ^ -1));
        st.bP = (st.aQ ^ st.bP);
        st.an = (st.bP | st.y);
        st.an = (st.am ^ st.an);
        st.an = (st.an & (st.a ^ -1));
        st.bP = (st.bP | st.y);
        st.bP = (st.ay ^ st.bP);
        st.bY = (st.bP ^ st.bY);
        st.bP = (st.i & (st.aq ^ -1));
        st.bP = (st.aq ^ st.bP);
        st.bP = (st.y & (st.bP ^ -1));
        st.bP = (st.ce ^ st.bP);
        st.bO = (st.bP ^ st.bO);
        // bP now holds q ^ G and is read by ce, at, bR and ar before it is rebuilt, so those
        // readers must stay ahead of its next assignment.
        st.bP = (st.q ^ st.G);
        st.ce = (st.i & st.bP);
        st.ce = (st.aQ ^ st.ce);
        st.aB = (st.ce ^ st.aB);
        st.aB = (st.aB & (st.a ^ -1));
        st.aB = (st.by ^ st.aB);
        st.at = (st.bP ^ st.at);
        st.bF = (st.at ^ st.bF);
        st.bR = (st.bP ^ st.bR);
        st.bR = (st.a | st.bR);
        st.bR = (st.cb ^ st.bR);
        st.ar = (st.bP ^ st.ar);
        st.ar = (st.y & st.ar);
        st.ar = (st.as ^ st.ar);
        st.an = (st.ar ^ st.an);
        st.bl = (st.L & st.bl);
        st.bl = (st.bB ^ st.bl);
        st.ax = (st.bl ^ st.ax);
        st.bo = (st.L & (st.bo ^ -1));
        st.bo = (st.bD ^ st.bo);
        st.bo = (st.bo | st.bA);
        st.bd = (st.L & (st.bd ^ -1));
        st.bd = (st.bk ^ st.bd);
        st.bd = (st.bd & (st.aj ^ -1));
        st.bd = (st.aA ^ st.bd);
        // w, once folded, masks bh, aL, bC and cf, and each masked value is then folded into D, H,
        // Z and ad in turn.
        st.w = (st.bd ^ st.w);
        st.bh = (st.w & (st.bh ^ -1));
        st.bh = (st.bg ^ st.bh);
        st.D = (st.bh ^ st.D);
        st.aL = (st.aL & st.w);
        st.aL = (st.bU ^ st.aL);
        st.H = (st.aL ^ st.H);
        st.bC = (st.w & (st.bC ^ -1));
        st.bC = (st.bI ^ st.bC);
        st.Z = (st.bC ^ st.Z);
        st.cf = (st.w & (st.cf ^ -1));
        st.cf = (st.bZ ^ st.cf);
        st.ad = (st.cf ^ st.ad);
        st.bn = (st.L & (st.bn ^ -1));
        st.bn = (st.bM ^ st.bn);
        st.bo = (st.bn ^ st.bo);
        st.bn = (st.ah & st.bo);
        st.bn = (st.ax ^ st.bn);
        st.ak = (st.bn ^ st.ak);
        st.bn = (st.ch & (st.ak ^ -1));
        st.bn = (st.ao ^ st.bn);
        st.bn = (st.M & (st.bn ^ -1));
        st.ao = (st.bq & (st.ak ^ -1));
        st.ao = (st.bG ^ st.ao);
        st.aT = (st.aT & (st.ak ^ -1));
        st.aT = (st.aN ^ st.aT);
        st.aT = (st.M & (st.aT ^ -1));
        st.aJ = (st.aJ & (st.ak ^ -1));
        st.aJ = (st.bq ^ st.aJ);
        st.aN = (st.ak & (st.bp ^ -1));
        st.aN = (st.br ^ st.aN);
        st.bV = (st.bV & (st.ak ^ -1));
        st.bV = (st.E ^ st.bV);
        st.aT = (st.bV ^ st.aT);
        st.aT = (st.U | st.aT);
        st.bV = (st.bq & (st.ak ^ -1));
        st.bV = (st.ch ^ st.bV);
        st.bV = (st.M & st.bV);
        st.bL = (st.ak | st.bL);
        st.bL = (st.az ^ st.bL);
        st.bV = (st.bL ^ st.bV);
        st.aT = (st.bV ^ st.aT);
        st.l = (st.aT ^ st.l);
        st.an = (st.an & (st.ak ^ -1));
        st.an = (st.bY ^ st.an);
        st.F = (st.an ^ st.F);
        // These steps derive every basic two-input mix of F and ad: F | ad, F & ~ad, ad & F, ad &
        // ~F, F ^ ad, along with duplicate forms. Later steps pick among them instead of
        // recomputing them.
        st.an = (st.F | st.ad);
        st.aT = (st.an & (st.ad ^ -1));
        st.bV = (st.ad & st.F);
        st.bL = (st.ad & (st.bV ^ -1));
        st.az = (st.F & (st.ad ^ -1));
        st.bG = (st.F ^ st.ad);
        st.bM = (st.ad & (st.F ^ -1));
        st.aS = (st.aS & (st.ak ^ -1));
        st.aS = (st.be ^ st.aS);
        st.be = (st.ak | st.ci);
        st.be = (st.bw ^ st.be);
        st.be = (st.M & (st.be ^ -1));
        st.be = (st.aJ ^ st.be);
        st.aG = (st.ak | st.aG);
        st.aG = (st.bF ^ st.aG);
        st.aG = (st.aG ^ st.bA);
        st.bF = (st.ak & (st.a ^ -1));
        st.bF = (st.ch ^ st.bF);
        st.bF = (st.M & st.bF);
        st.bF = (st.aN ^ st.bF);
        st.bF = (st.U | st.bF);
        st.bF = (st.be ^ st.bF);
        st.j = (st.bF ^ st.j);
        st.cd = (st.cd & (st.ak ^ -1));
        st.cd = (st.aD ^ st.cd);
        st.cd = (st.M & (st.cd ^ -1));
        st.cd = (st.ao ^ st.cd);
        st.bc = (st.ak | st.bc);
        st.bc = (st.bp ^ st.bc);
        st.bn = (st.bc ^ st.bn);
        st.aB = (st.ak & (st.aB ^ -1));
        st.aB = (st.bY ^ st.aB);
        st.B = (st.aB ^ st.B);
        st.aB = (st.a & (st.ak ^ -1));
        st.aB = (st.bN ^ st.aB);
        st.aB = (st.M & (st.aB ^ -1));
        st.bO = (st.bO & (st.ak ^ -1));
        st.bO = (st.bR ^ st.bO);
        st.P = (st.bO ^ st.P);
        // The duplicate H & P products are kept in separate fields (bO, bR, bY, bp, ao) because
        // each later follows its own path.
        st.bO = (st.H & st.P);
        st.bR = (st.H & st.P);
        st.bN = (st.H & (st.P ^ -1));
        st.bY = (st.H & st.P);
        st.bc = (st.H & (st.P ^ -1));
        // P ^ (H & ~P) equals H | P; d then masks it off in a later step.
        st.bc = (st.P ^ st.bc);
        st.bp = (st.H & st.P);
        st.ao = (st.H & st.P);
        st.bq = (st.ak | st.bq);
        st.bq = (st.aO ^ st.bq);
        st.aB = (st.bq ^ st.aB);
        st.aB = (st.aB & (st.U ^ -1));
        st.aB = (st.cd ^ st.aB);
        st.aj = (st.aB ^ st.aj);
        st.aB = (st.aj ^ st.F);
        st.br = (st.ak | st.br);
        st.br = (st.ci ^ st.br);
        st.br = (st.M & (st.br ^ -1));
        st.br = (st.aS ^ st.br);
        st.br = (st.U | st.br);
        st.br = (st.bn ^ st.br);
        st.br = (st.br ^ st.ah);
        st.bo = (st.bo | st.ah);
        st.bo = (st.ax ^ st.bo);
        st.aa = (st.bo ^ st.aa);
        st.bo = (st.C | st.aa);
        st.bo = (st.K & (st.bo ^ -1));
        // bo becomes aa ^ (K & ~(C | aa)). Where aa is 1 the result is 1, and elsewhere it is K &
        // ~C, so in effect aa | (K & ~C).
        st.bo = (st.aa ^ st.bo);
        st.ax = (st.aa & (st.C ^ -1));
        st.bn = (st.aa & (st.ax ^ -1));
        st.aS = (st.S | st.bn);
        st.ci = (st.K & st.ax);
        st.ci = (st.ax ^ st.ci);
        st.bW = (st.ax ^ st.bW);
        st.bW = (st.bW & (st.S ^ -1));
        st.bW = (st.bt ^ st.bW);
        st.bW = (st.g & st.bW);
        st.cd = (st.K & st.ax);
        st.bz = (st.ax ^ st.bz);
        st.bW = (st.bz ^ st.bW);
        st.bW = (st.bW & (st.ai ^ -1));
        st.bz = (st.K & (st.aa ^ -1));
        st.aY = (st.aa ^ st.aY);
        st.aY = (st.aY & (st.S ^ -1));
        st.aY = (st.aa ^ st.aY);
        st.aY = (st.g & st.aY);
        st.aY = (st.bo ^ st.aY);
        st.aY = (st.ai | st.aY);
        st.bo = (st.aa & (st.S ^ -1));
        st.bo = (st.ci ^ st.bo);
        st.bo = (st.g & st.bo);
        st.bo = (st.bi ^ st.bo);
        st.bo = (st.ai | st.bo);
        st.bi = (st.C & (st.aa ^ -1));
        st.bq = (st.K & (st.bi ^ -1));
        st.bq = (st.aa ^ st.bq);
        st.bq = (st.S | st.bq);
        st.bq = (st.cd ^ st.bq);
        st.bq = (st.g & st.bq);
        st.cd = (st.K & (st.bi ^ -1));
        st.cd = (st.cd & (st.S ^ -1));
        st.aO = (st.bi & (st.S ^ -1));
        st.bi = (st.K & st.bi);
        st.bi = (st.C ^ st.bi);
        st.bi = (st.bi & st.S);
        st.bi = (st.g & (st.bi ^ -1));
        st.aD = (st.C & st.aa);
        st.bF = (st.K & st.aD);
        st.bF = (st.aa ^ st.bF);
        st.bF = (st.bF & (st.S ^ -1));
        st.bF = (st.ci ^ st.bF);
        st.bF = (st.g & (st.bF ^ -1));
        st.aD = (st.aD ^ st.K);
        st.aD = (st.aD & st.S);
        st.aD = (st.bt ^ st.aD);
        st.aD = (st.g & st.aD);
        st.bt = (st.C ^ st.aa);
        st.ci = (st.K & (st.bt ^ -1));
        st.ci = (st.bn ^ st.ci);
        st.aS = (st.ci ^ st.aS);
        st.aD = (st.aS ^ st.aD);
        st.aS = (st.bt ^ st.K);
        st.ci = (st.aS ^ st.S);
        st.bi = (st.ci ^ st.bi);
        st.aY = (st.bi ^ st.aY);
        // d is folded from the aY chain and is read immediately, with H, to set aY and to narrow
        // bc.
        st.d = (st.aY ^ st.d);
        st.bc = (st.bc & (st.d ^ -1));
        st.aY = (st.d & st.H);
        st.bz = (st.bt ^ st.bz);
        st.cd = (st.bz ^ st.cd);
        st.bF = (st.cd ^ st.bF);
        st.bo = (st.bF ^ st.bo);
        st.f = (st.bo ^ st.f);
        // These steps take f and Z apart into f ^ Z, f | Z, f & ~Z (twice), Z & f and Z & ~f. The
        // R-masked block near the end draws on several of them.
        st.bo = (st.f ^ st.Z);
        st.bF = (st.f | st.Z);
        st.cd = (st.bF & (st.Z ^ -1));
        st.bz = (st.f & (st.Z ^ -1));
        st.bi = (st.Z & st.f);
        st.ci = (st.Z & (st.bi ^ -1));
        st.bn = (st.K & st.bt);
        st.bn = (st.ax ^ st.bn);
        st.aO = (st.bn ^ st.aO);
        st.bn = (st.g & st.aO);
        st.bn = (st.aO ^ st.bn);
        st.bn = (st.ai | st.bn);
        st.bn = (st.aD ^ st.bn);
        st.x = (st.bn ^ st.x);
        st.aB = (st.aB & (st.x ^ -1));
        st.bn = (st.K & (st.bt ^ -1));
        st.bn = (st.bt ^ st.bn);
        st.bn = (st.S | st.bn);
        st.bn = (st.aS ^ st.bn);
        st.bq = (st.bn ^ st.bq);
        st.bW = (st.bq ^ st.bW);
        st.r = (st.bW ^ st.r);
        st.bx = (st.L & (st.bx ^ -1));
        st.bx = (st.aE ^ st.bx);
        st.bv = (st.bx ^ st.bv);
        st.e = (st.bv ^ st.e);
        st.bT = (st.e | st.bT);
        st.bT = (st.bX ^ st.bT);
        st.bT = (st.m & (st.bT ^ -1));
        // e is final from here, and the block that follows pairs it with A, Q and ag, reusing bX,
        // bv and bt as scratch many times. Each reuse reads the value written just before it.
        st.bX = (st.A & st.e);
        st.bv = (st.e & (st.bX ^ -1));
        st.bx = (st.Q | st.bv);
        st.bx = (st.bX ^ st.bx);
        st.aE = (st.ag | st.bx);
        st.bW = (st.ag | st.bv);
        st.av = (st.bv ^ st.av);
        st.bv = (st.bv ^ st.Q);
        st.bq = (st.Q | st.bX);
        st.bq = (st.e ^ st.bq);
        st.aV = (st.bX ^ st.aV);
        st.aV = (st.ag | st.aV);
        st.aV = (st.bq ^ st.aV);
        st.bq = (st.Q | st.bX);
        st.bq = (st.bX ^ st.bq);
        st.bq = (st.ag | st.bq);
        st.bn = (st.Q | st.bX);
        st.aS = (st.aX & st.e);
        st.aS = (st.cc ^ st.aS);
        st.aS = (st.m & (st.aS ^ -1));
        st.bt = (st.e & (st.Q ^ -1));
        st.aD = (st.ag | st.bt);
        st.aD = (st.bv ^ st.aD);
        st.aX = (st.aX & (st.e ^ -1));
        st.aX = (st.bH ^ st.aX);
        st.bT = (st.aX ^ st.bT);
        st.cc = (st.e | st.cc);
        st.cc = (st.bm ^ st.cc);
        st.bm = (st.A & (st.e ^ -1));
        st.aZ = (st.e | st.aZ);
        st.aZ = (st.bQ ^ st.aZ);
        st.aS = (st.aZ ^ st.aS);
        st.bE = (st.bE & st.e);
        st.bE = (st.bH ^ st.bE);
        st.bH = (st.A ^ st.e);
        st.bn = (st.bH ^ st.bn);
        st.bn = (st.bn & (st.ag ^ -1));
        st.aZ = (st.bH & (st.Q ^ -1));
        st.aX = (st.Q | st.bH);
        st.aX = (st.bm ^ st.aX);
        st.au = (st.aX ^ st.au);
        st.aX = (st.bH & (st.Q ^ -1));
        st.aX = (st.A ^ st.aX);
        st.aU = (st.aU & (st.e ^ -1));
        st.aU = (st.bQ ^ st.aU);
        st.aU = (st.m & st.aU);
        st.aU = (st.cc ^ st.aU);
        st.cc = (st.ag & (st.aU ^ -1));
        st.cc = (st.bT ^ st.cc);
        st.al = (st.cc ^ st.al);
        st.aU = (st.aU & (st.ag ^ -1));
        st.aU = (st.bT ^ st.aU);
        st.ab = (st.aU ^ st.ab);
        // With ab just folded, cc becomes (ab | D) ^ D, which is ab & ~D, and bQ holds ab ^ D.
        st.aU = (st.ab | st.D);
        st.bT = (st.ab | st.D);
        st.cc = (st.ab | st.D);
        st.cc = (st.D ^ st.cc);
        st.bQ = (st.D ^ st.ab);
        st.aW = (st.aW & (st.e ^ -1));
        st.aW = (st.cg ^ st.aW);
        st.aW = (st.m & st.aW);
        st.aW = (st.bE ^ st.aW);
        st.bE = (st.ag | st.aW);
        st.bE = (st.aS ^ st.bE);
        st.J = (st.bE ^ st.J);
        // bE is d & ~J, so d & ~bE is d & J. For d=1100 and J=1010, bE is 0100 and the result is
        // 1000.
        st.bE = (st.d & (st.J ^ -1));
        st.cg = (st.d & (st.bE ^ -1));
        st.bm = (st.J & st.d);
        st.bv = (st.J & (st.d ^ -1));
        st.aO = (st.d | st.bv);
        st.ax = (st.bv & st.l);
        st.be = (st.bv & st.l);
        st.aN = (st.J ^ st.d);
        st.ch = (st.J | st.d);
        st.aJ = (st.l & (st.ch ^ -1));
        st.bw = (st.l & (st.ch ^ -1));
        st.cf = (st.ch & st.l);
        // This reuses the aW that bE consumed: bE took ag | aW and this takes ag & aW. Each is
        // XORed with aS and then folded into a different output, J and X.
        st.aW = (st.aW & st.ag);
        st.aW = (st.aS ^ st.aW);
        st.X = (st.aW ^ st.X);
        st.aW = (st.e & (st.Q ^ -1));
        st.aW = (st.bH ^ st.aW);
        st.bq = (st.aW ^ st.bq);
        st.aW = (st.e & (st.A ^ -1));
        st.aS = (st.aW & (st.Q ^ -1));
        st.aS = (st.bX ^ st.aS);
        st.bZ = (st.aW & (st.Q ^ -1));
        st.bZ = (st.aW ^ st.bZ);
        st.bn = (st.bZ ^ st.bn);
        st.aW = (st.aW & (st.Q ^ -1));
        st.aW = (st.bH ^ st.aW);
        st.aE = (st.aW ^ st.aE);
        st.aW = (st.e & (st.Q ^ -1));
        st.aW = (st.bX ^ st.aW);
        st.aW = (st.aW & (st.ag ^ -1));
        st.bX = (st.e | st.A);
        st.aW = (st.bX ^ st.aW);
        st.bH = (st.bX & (st.Q ^ -1));
        st.bH = (st.bX ^ st.bH);
        st.bH = (st.ag & st.bH);
        st.bH = (st.bt ^ st.bH);
        st.bt = (st.Q | st.bX);
        st.bt = (st.bX ^ st.bt);
        st.bZ = (st.ag | st.bt);
        st.bZ = (st.bx ^ st.bZ);
        st.bW = (st.bt ^ st.bW);
        st.bx = (st.bt & st.ag);
        st.bC = (st.bX & (st.e ^ -1));
        st.aH = (st.bC ^ st.aH);
        st.bx = (st.bC ^ st.bx);
        st.bC = (st.ag | st.bC);
        st.bC = (st.bt ^ st.bC);
        st.aZ = (st.bX ^ st.aZ);
        st.aZ = (st.ag | st.aZ);
        st.aZ = (st.av ^ st.aZ);
        st.aP = (st.L & (st.aP ^ -1));
        st.aP = (st.aK ^ st.aP);
        st.aw = (st.aP ^ st.aw);
        st.c = (st.aw ^ st.c);
        // A & ~c followed by XOR with c gives c | A, by the disjoint-XOR identity.
        st.aw = (st.A & (st.c ^ -1));
        st.aw = (st.c ^ st.aw);
        st.aP = (st.c & (st.O ^ -1));
        st.aK = (st.c ^ st.O);
        st.av = (st.c & (st.y ^ -1));
        st.bX = (st.av & (st.O ^ -1));
        st.bs = (st.av ^ st.bs);
        st.bs = (st.G & (st.bs ^ -1));
        st.av = (st.c & (st.k ^ -1));
        st.bt = (st.O | st.c);
        st.bI = (st.y & st.c);
        st.aL = (st.bI & (st.O ^ -1));
        st.bX = (st.bI ^ st.bX);
        st.bX = (st.G | st.bX);
        st.bt = (st.bI ^ st.bt);
        st.bt = (st.bt ^ st.G);
        st.bU = (st.c & (st.bI ^ -1));
        st.bh = (st.O | st.bU);
        st.bg = (st.bh & (st.G ^ -1));
        st.bh = (st.bh | st.G);
        st.aP = (st.bU ^ st.aP);
        st.bd = (st.bI & (st.G ^ -1));
        st.aA = (st.c & (st.G ^ -1));
        st.bk = (st.y & (st.c ^ -1));
        st.bl = (st.bk & (st.O ^ -1));
        st.bB = (st.bk & (st.O ^ -1));
        st.bB = (st.c ^ st.bB);
        st.bB = (st.G & st.bB);
        st.bB = (st.bU ^ st.bB);
        st.aR = (st.bk ^ st.aR);
        st.aR = (st.aR & (st.G ^ -1));
        st.bk = (st.y | st.c);
        st.bl = (st.bk ^ st.bl);
        st.aA = (st.bl ^ st.aA);
        st.bl = (st.O | st.bk);
        st.bl = (st.bI ^ st.bl);
        st.bl = (st.bl | st.G);
        st.bl = (st.bk ^ st.bl);
        st.bk = (st.O | st.bk);
        st.bs = (st.bk ^ st.bs);
        st.bd = (st.bk ^ st.bd);
        st.bk = (st.bk | st.G);
        st.bI = (st.c & (st.O ^ -1));
        st.ar = (st.bI & (st.G ^ -1));
        st.ar = (st.aK ^ st.ar);
        st.aK = (st.y ^ st.c);
        st.as = (st.O | st.aK);
        st.as = (st.as | st.G);
        st.bP = (st.O | st.aK);
        st.bP = (st.c ^ st.bP);
        st.as = (st.bP ^ st.as);
        st.n = (st.aK ^ st.n);
        st.bk = (st.n ^ st.bk);
        st.n = (st.aK & (st.O ^ -1));
        st.n = (st.G & st.n);
        st.n = (st.bI ^ st.n);
        st.ap = (st.aK ^ st.ap);
        st.aR = (st.ap ^ st.aR);
        st.aL = (st.aK ^ st.aL);
        st.bX = (st.aL ^ st.bX);
        st.aK = (st.aK ^ st.O);
        st.bg = (st.aK ^ st.bg);
        // This is the only spot where a field is gated by ~L, and it reads bj before this call
        // writes it. bj's entry value is therefore what the last steps of the previous call left
        // behind.
        st.bj = (st.bj & (st.L ^ -1));
        st.bj = (st.bD ^ st.bj);
        st.bA = (st.bj & (st.bA ^ -1));
        st.bA = (st.bK ^ st.bA);
        st.bK = (st.ah & st.bA);
        st.bK = (st.s ^ st.bK);
        st.I = (st.bK ^ st.I);
        st.aZ = (st.I | st.aZ);
        st.aZ = (st.aH ^ st.aZ);
        st.bC = (st.bC & (st.I ^ -1));
        st.bC = (st.bx ^ st.bC);
        st.bC = (st.Y & (st.bC ^ -1));
        st.bx = (st.A & st.I);
        st.aH = (st.bx & (st.k ^ -1));
        st.bK = (st.I | st.c);
        st.bj = (st.bK | st.k);
        st.bD = (st.bK & (st.c ^ -1));
        st.aK = (st.A & (st.bD ^ -1));
        st.aL = (st.A & (st.bD ^ -1));
        st.bD = (st.A & (st.bD ^ -1));
        st.bD = (st.c ^ st.bD);
        st.bD = (st.bD & (st.k ^ -1));
        st.ap = (st.A & (st.bK ^ -1));
        st.ap = (st.k | st.ap);
        st.bI = (st.c & st.I);
        st.aL = (st.bI ^ st.aL);
        st.bP = (st.aL & (st.k ^ -1));
        st.cb = (st.c & (st.bI ^ -1));
        st.at = (st.A & st.bI);
        st.at = (st.bI ^ st.at);
        st.bj = (st.at ^ st.bj);
        st.bW = (st.bW & (st.I ^ -1));
        st.bW = (st.aD ^ st.bW);
        st.bW = (st.Y & (st.bW ^ -1));
        st.bW = (st.aZ ^ st.bW);
        // V is folded here and read in the very next step. Its later uses in the N, F mixes all
        // see this updated value.
        st.V = (st.bW ^ st.V);
        st.bW = (st.V & st.an);
        st.aX = (st.aX & (st.I ^ -1));
        st.aX = (st.bH ^ st.aX);
        st.aX = (st.Y & (st.aX ^ -1));
        st.bH = (st.I & (st.c ^ -1));
        st.aZ = (st.A & st.bH);
        st.aZ = (st.bI ^ st.aZ);
        st.aH = (st.aZ ^ st.aH);
        st.aH = (st.aI & st.aH);
        st.aH = (st.bj ^ st.aH);
        st.aH = (st.aH & (st.bb ^ -1));
        st.aZ = (st.aI & st.aZ);
        st.bj = (st.A & st.bH);
        st.bj = (st.bK ^ st.bj);
        st.bj = (st.bj | st.k);
        st.bj = (st.aw ^ st.bj);
        st.bj = (st.aI & (st.bj ^ -1));
        st.aS = (st.I | st.aS);
        st.aS = (st.bq ^ st.aS);
        st.aX = (st.aS ^ st.aX);
        st.v = (st.aX ^ st.v);
        st.aX = (st.f ^ st.v);
        st.aS = (st.D & (st.aX ^ -1));
        st.aX = (st.D & (st.aX ^ -1));
        st.bq = (st.v & (st.f ^ -1));
        // v & ~f XOR f equals f | v. For f=0011 and v=0101 the mask gives 0100 and the XOR gives
        // 0111.
        st.bq = (st.f ^ st.bq);
        st.aw = (st.A & (st.I ^ -1));
        st.aw = (st.bI ^ st.aw);
        st.bP = (st.aw ^ st.bP);
        st.bP = (st.aI & (st.bP ^ -1));
        st.aw = (st.A & (st.I ^ -1));
        st.aw = (st.c ^ st.aw);
        st.aw = (st.aw & (st.k ^ -1));
        st.aw = (st.aL ^ st.aw);
        st.aw = (st.aI & st.aw);
        st.aL = (st.c & (st.I ^ -1));
        st.bI = (st.A & st.aL);
        st.bI = (st.I ^ st.bI);
        st.bI = (st.bI | st.k);
        st.bK = (st.aL ^ st.A);
        st.aD = (st.k & st.bK);
        st.aD = (st.bx ^ st.aD);
        st.aD = (st.aI & st.aD);
        st.bx = (st.bK & (st.k ^ -1));
        st.av = (st.bK ^ st.av);
        st.aw = (st.av ^ st.aw);
        st.aw = (st.aw & (st.bb ^ -1));
        st.aL = (st.A & st.aL);
        st.bI = (st.aL ^ st.bI);
        st.bI = (st.aI & st.bI);
        st.aL = (st.I ^ st.c);
        st.av = (st.A & (st.aL ^ -1));
        st.av = (st.bH ^ st.av);
        st.av = (st.k & st.av);
        st.av = (st.at ^ st.av);
        st.av = (st.aI & (st.av ^ -1));
        st.bx = (st.aL ^ st.bx);
        st.aD = (st.bx ^ st.aD);
        st.aD = (st.aD | st.bb);
        st.bx = (st.aL ^ st.k);
        st.bP = (st.bx ^ st.bP);
        st.aw = (st.bP ^ st.aw);
        // N is folded from the aw chain. The long run that follows builds many mixes of N with F,
        // aj, an, aT and ad, in the same way as the earlier F and ad block.
        st.N = (st.aw ^ st.N);
        st.aw = (st.N | st.F);
        st.aw = (st.aw & (st.V ^ -1));
        st.bP = (st.F & (st.N ^ -1));
        st.bW = (st.bP ^ st.bW);
        st.bW = (st.al & (st.bW ^ -1));
        st.bP = (st.N | st.F);
        st.bP = (st.an ^ st.bP);
        st.bx = (st.bP & st.V);
        st.bP = (st.bP & st.V);
        st.at = (st.N | st.F);
        st.at = (st.bV ^ st.at);
        st.bH = (st.V & (st.at ^ -1));
        st.bG = (st.N | st.bG);
        st.bG = (st.F ^ st.bG);
        st.by = (st.aj & (st.N ^ -1));
        st.by = (st.aj ^ st.by);
        st.ce = (st.by & (st.F ^ -1));
        st.aQ = (st.by & (st.x ^ -1));
        st.aq = (st.an & (st.N ^ -1));
        st.aq = (st.aT ^ st.aq);
        st.bP = (st.aq ^ st.bP);
        st.bP = (st.al & (st.bP ^ -1));
        st.aq = (st.N | st.aj);
        st.aq = (st.aj ^ st.aq);
        st.ay = (st.aq & st.F);
        st.aq = (st.aq & st.F);
        st.am = (st.N | st.bL);
        st.aC = (st.V | st.am);
        st.aC = (st.at ^ st.aC);
        st.bW = (st.aC ^ st.bW);
        st.bx = (st.am ^ st.bx);
        st.bx = (st.al & (st.bx ^ -1));
        st.bL = (st.N | st.bL);
        st.bL = (st.an ^ st.bL);
        st.bH = (st.bL ^ st.bH);
        st.am = (st.F & (st.N ^ -1));
        st.am = (st.bM ^ st.am);
        st.am = (st.am & (st.V ^ -1));
        st.am = (st.bL ^ st.am);
        st.am = (st.al & st.am);
        st.aC = (st.az & (st.N ^ -1));
        st.aC = (st.ad ^ st.aC);
        st.aw = (st.aC ^ st.aw);
        st.bP = (st.aw ^ st.bP);
        st.aw = (st.az & (st.N ^ -1));
        st.at = (st.N | st.aj);
        st.at = (st.F & (st.at ^ -1));
        st.at = (st.x | st.at);
        st.bu = (st.N | st.an);
        st.ae = (st.N | st.aT);
        st.ae = (st.bV ^ st.ae);
        st.ae = (st.V & (st.ae ^ -1));
        st.ae = (st.bu ^ st.ae);
        st.am = (st.ae ^ st.am);
        st.an = (st.an ^ st.N);
        st.an = (st.an & st.V);
        st.ae = (st.N | st.aT);
        st.ae = (st.aT ^ st.ae);
        st.an = (st.ae ^ st.an);
        st.an = (st.al & st.an);
        st.bu = (st.ae & (st.V ^ -1));
        st.bu = (st.bL ^ st.bu);
        st.bx = (st.bu ^ st.bx);
        st.az = (st.az & (st.N ^ -1));
        st.az = (st.bV ^ st.az);
        st.bV = (st.V & (st.az ^ -1));
        st.bV = (st.bG ^ st.bV);
        // bG is overwritten here even though N | bG was read above; the earlier value has already
        // gone into at and bH.
        st.bG = (st.N | st.ad);
        st.bG = (st.V & (st.bG ^ -1));
        st.bG = (st.aC ^ st.bG);
        st.an = (st.bG ^ st.an);
        st.bG = (st.N | st.aj);
        st.aC = (st.V & (st.N ^ -1));
        st.aC = (st.aw ^ st.aC);
        st.aC = (st.al & (st.aC ^ -1));
        st.aC = (st.bV ^ st.aC);
        st.bV = (st.aj ^ st.N);
        st.ce = (st.bV ^ st.ce);
        st.ce = (st.x | st.ce);
        st.aT = (st.aT ^ st.N);
        st.aT = (st.aT & st.V);
        st.aT = (st.ae ^ st.aT);
        st.aT = (st.al & (st.aT ^ -1));
        st.aT = (st.bH ^ st.aT);
        st.bH = (st.bM ^ st.N);
        st.bH = (st.V & (st.bH ^ -1));
        st.bH = (st.az ^ st.bH);
        st.bH = (st.al & st.bH);
        st.bM = (st.bM & (st.N ^ -1));
        st.bM = (st.F ^ st.bM);
        st.bM = (st.V & (st.bM ^ -1));
        st.bH = (st.bM ^ st.bH);
        st.bM = (st.aj & (st.N ^ -1));
        st.bM = (st.F | st.bM);
        st.bM = (st.bV ^ st.bM);
        st.bM = (st.x | st.bM);
        st.aK = (st.aL ^ st.aK);
        st.ap = (st.aK ^ st.ap);
        st.bj = (st.ap ^ st.bj);
        st.ap = (st.k & st.aL);
        st.ap = (st.bK ^ st.ap);
        st.bI = (st.ap ^ st.bI);
        st.aD = (st.bI ^ st.aD);
        // R is folded here, and the next block mainly masks bF, bi, bz, f and bo by ~R, with br
        // and J acting as further per-bit gates.
        st.R = (st.aD ^ st.R);
        st.aD = (st.bF & (st.R ^ -1));
        st.bI = (st.bF & (st.R ^ -1));
        st.bI = (st.cd ^ st.bI);
        st.ap = (st.br & st.bI);
        st.bK = (st.bi & (st.R ^ -1));
        st.bK = (st.br & st.bK);
        st.aK = (st.bz & (st.R ^ -1));
        st.aK = (st.ci ^ st.aK);
        st.aK = (st.J & (st.aK ^ -1));
        st.az = (st.R | st.f);
        st.az = (st.Z ^ st.az);
        st.az = (st.br & st.az);
        st.ae = (st.f & (st.R ^ -1));
        st.ae = (st.Z ^ st.ae);
        st.aw = (st.f & (st.R ^ -1));
        st.aw = (st.bF ^ st.aw);
        st.aw = (st.br & st.aw);
        st.bu = (st.f & (st.R ^ -1));
        st.bu = (st.cd ^ st.bu);
        st.aw = (st.bu ^ st.aw);
        st.aw = (st.J & (st.aw ^ -1));
        st.bu = (st.R | st.bi);
        st.bL = (st.br & (st.bu ^ -1));
        st.ba = (st.bz ^ st.R);
        st.bK = (st.ba ^ st.bK);
        st.ba = (st.bF & (st.R ^ -1));
        st.ba = (st.f ^ st.ba);
        st.ba = (st.ba | st.br);
        st.ba = (st.ae ^ st.ba);
        st.bJ = (st.bo ^ st.R);
        st.bJ = (st.br & st.bJ);
        st.bJ = (st.aD ^ st.bJ);
        st.bJ = (st.J & (st.bJ ^ -1));
        st.bJ = (st.ba ^ st.bJ);
        st.ba = (st.R | st.bo);
        st.ba = (st.br & st.ba);
        st.ba = (st.bI ^ st.ba);
        st.aK = (st.ba ^ st.aK);
        st.ba = (st.f & (st.R ^ -1));
        st.ba = (st.bo ^ st.ba);
        st.ba = (st.br & (st.ba ^ -1));
        st.bz = (st.bz & (st.R ^ -1));
        st.bz = (st.bF ^ st.bz);
        st.bF = (st.R | st.f);
        st.bF = (st.bi ^ st.bF);
        st.bF = (st.bF | st.br);
        st.bF = (st.bu ^ st.bF);
        st.bF = (st.J & st.bF);
        st.bF = (st.bK ^ st.bF);
        // B & ~x keeps the bits of B where the chain is 0, and the result is XORed into bF two
        // steps later.
        st.bF = (st.B & (st.bF ^ -1));
        st.cd = (st.R | st.cd);
        st.cd = (st.bi ^ st.cd);
        st.ap = (st.cd ^ st.ap);
        st.cd = (st.ci ^ st.R);
        st.bK = (st.br & st.cd);
        st.bK = (st.ae ^ st.bK);
        st.ae = (st.cd ^ st.br);
        st.aw = (st.ae ^ st.aw);
        st.bF = (st.aw ^ st.bF);
        st.bF = (st.bF ^ st.aI);
        st.cd = (st.br & (st.cd ^ -1));
        st.cd = (st.bz ^ st.cd);
        st.cd = (st.J & st.cd);
        st.cd = (st.ci ^ st.cd);
        st.cd = (st.B & (st.cd ^ -1));
        st.ci = (st.f & (st.R ^ -1));
        st.ci = (st.f ^ st.ci);
        st.ba = (st.ci ^ st.ba);
        st.ba = (st.J & (st.ba ^ -1));
        st.ba = (st.ap ^ st.ba);
        st.cd = (st.ba ^ st.cd);
        // U is folded only now, so the steps that read U earlier in the pass used its value on
        // entry.
        st.U = (st.cd ^ st.U);
        st.cd = (st.R | st.Z);
        st.cd = (st.bi ^ st.cd);
        st.az = (st.cd ^ st.az);
        st.az = (st.J & (st.az ^ -1));
        st.az = (st.bK ^ st.az);
        st.az = (st.az & st.B);
        st.az = (st.bJ ^ st.az);
        // g is read by dozens of earlier steps but written only here. Every one of those reads
        // therefore saw g's entry value, and only the next call sees this new one.
        st.g = (st.az ^ st.g);
        st.az = (st.R | st.f);
        st.bL = (st.az ^ st.bL);
        st.bo = (st.bo & (st.R ^ -1));
        st.bo = (st.J & st.bo);
        st.bo = (st.bL ^ st.bo);
        st.bo = (st.B & st.bo);
        st.bo = (st.aK ^ st.bo);
        st.u = (st.bo ^ st.u);
        st.aL = (st.A & st.aL);
        st.aL = (st.cb ^ st.aL);
        st.aZ = (st.aL ^ st.aZ);
        st.aZ = (st.bb | st.aZ);
        st.aZ = (st.bj ^ st.aZ);
        st.T = (st.aZ ^ st.T);
        // The final steps derive T | D, then (ab | T) & ~D as bj, ab & ~T as aL, and T & ~ab as
        // cb. Nothing later in this call reads them.
        st.aZ = (st.T | st.D);
        // On the next call, cb, bj and aZ are each read before being written, so these last writes
        // carry into the following pass. aL is not carried, because it is overwritten before any
        // read.
        st.bj = (st.ab | st.aZ);
        st.bj = (st.D ^ st.bj);
        st.aL = (st.ab | st.T);
        st.aL = (st.T ^ st.aL);
        st.cb = (st.T & (st.ab ^ -1));
    }
}
