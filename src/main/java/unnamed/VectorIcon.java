/*
 * Lists the app's vector icons as plain enum constants, with no fields or methods. Each constant
 * is known only by its name and by its position in the declaration.
 */
package unnamed;

/**
 * The app's vector icons: the obfuscated constants are the keys of YtIconProvider's tables, the
 * readable ones those that DefaultIconProvider maps its icon keys to.
 */
public enum VectorIcon {
    /**
     * Declaration order fixes each constant's ordinal and the order of values(). Inserting,
     * removing or moving a constant here shifts the ordinal of every constant after it, so any
     * stored ordinal would then point at a different icon. Renaming a constant changes its name()
     * and what valueOf accepts.
     */
    b, c, e, f, i, j, k, l, n, q, s, t, u, v, x, y, D, F, H, I, K, M, N, P, Q, R, U, W, Z, aa, ac,
    ad, ae, ag, ai, aj, ak, al, an, ao, aq, as, at, au, av, aw, ax, az, aA, aB, aC, aD, aF, aG, aH,
    aI, aJ, aL, aO, aQ, aR, aS, aT, aU, aY, aZ, ba, bc, bd, bf, bi, bj, bl, bm, bp, bt, bu, by, bA,
    bB, bC, bE, bJ, bK, bM, bN, bO, bQ, bR, bS, bT, bV, bW, bY, cc, cf, cg, cj, ck, cm, co, cq, cs,
    ct, cx, cy, cC, cD, cE, cF, cG, cH, cI, cL, cP, cQ, cR, cS, cU, cY, cZ, da, db, dc, dg, dh, di,
    dj, dk, dl, dn, do__2, dr, du, dv, dx, dy, dz, dA, dB, dD, dE, dF, dG, dH, dI, dL, dM, dN, dO,
    dP, dQ, dS, dT, dU, dV, dW, dX, dZ, ea, ed, ee, eg, eh, ei, ej, el, em, eo, ep, eq, es, et, ev,
    ex, ey, ez, eD, eF, eG, eI, eJ, eK, eL, eM, eO, eP, eQ, eS, eT, eV, fa, fb, fc, fd, fe, ff, fg,
    fh, fi, fj, fk, fl, fm, fo, fp, fq, fr, fs, fu, fx, fy, fz, fB, fC, fD, fF, fG, fI, fJ, fK, fL,
    fN, fO, fP, fS, fT, fU, fV, fW, fY, fZ, ga, gb, ge, gf, gi, gk, gl, gm, gn, gq, gr, gs, gt, gv,
    gw, gx, gy, gC, gE, gF, gG, gH, gI, gJ, gL, gN, gO, gP, gU, gW, gX, ha, hc, hd, hf, hk, hl, hm,
    hn, ho, hp, hs, ht, hu, hv, hx, hy, hz, hA, hB, hC, hD, hF, hJ, hK, hL, hM, hN, hO, hQ, hR, hS,
    hT, hU, hX, hY, hZ, ia, id, if__2, ig, ij, ik, il, im, io, ip, iq, it, iu, iv, iw, iB, iC, iE,
    iF, iI, iJ, iM, iN, iO, iP, iR, iS, iT, iU, iV, iW, iX, iZ, ja, jb, jc, jd, je, jf, jg, jj, jk,
    jl, jn, jp, jq, js, ju, jx, jy, jz, jA, jC, jD, jF, jJ, jK, jL, jM, jN, jO, jP, jQ, jS, jU, jV,
    jW, jX, jZ, kb, kc, kf, kg, kh, kj, kl, km, ko, kp, kq, kr, ks, kt, ku, kv, kA, kD, kF, kG, kH,
    /**
     * The readable constants follow the short ones. valueOf matches only an exact name, with case,
     * so "share_arrow" throws IllegalArgumentException while "SHARE_ARROW" returns the constant.
     */
    kI, kJ, kK, kL, kM, MICROPHONE_ON, MICROPHONE_OFF, SHARE_ARROW, VIDEO_CAMERA_DISABLED,
    VIDEO_CAMERA, CLOSE, MOBILE_LANDSCAPE, MOBILE_PORTRAIT, CREATOR_METADATA_BASIC, CALENDAR,
    MAGIC_WAND, MAGIC_WAND_FILLED, BRIGHTNESS, BRIGHTNESS_FILLED, ARROW_FLIP, CHEVRON_UP, TRAILER,
    GREEN_SCREEN_OFF, SCREEN_ROTATION, PERSON, LIKE, SPARKLE, SPARKLE_FILLED, STICKER, ADD,
    EVENT_LIGHT, MESSAGE_BUBBLE_GEAR, PERSON_ADD, PURCHASE_SUPER_CHAT, MESSAGE_BUBBLE_OVERLAP,
    PLAYABLES_LOGO, SETTINGS, EDIT, EDIT_ALTERNATE, DELETE, CREATION_ICON;
}
