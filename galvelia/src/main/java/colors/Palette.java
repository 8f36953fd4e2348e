/*
 * Builds the app's colour constants once, during class initialisation. The long values that n_2.e
 * returns are grouped into a black-and-white pair, one GrayColors scale and several eleven-step
 * ShadedColors groups. These are wrapped as Tones and GrayTones under role names, then picked
 * apart into ThemeRole, SurfaceRole and TintRole values for the cart. Static fields and static
 * blocks run top to bottom, so each initialiser can read only fields declared above it. Each field
 * holds one instance that every reader of Palette shares.
 */
package colors;

import k0.n_2;
import k0.r_2;

public abstract class Palette {

    // The brand and neutral colours (BrandColors, NeutralColors) under the names the screens read.
    public static final BrandColors brand = BrandColors.INSTANCE;
    public static final NeutralColors neutral = NeutralColors.INSTANCE;

    /**
     * The two literals given to blackAndWhite recur in grays: the second is grays' white argument
     * and the first is grays' black argument. Editing only one occurrence makes text and the gray
     * scale disagree.
     */
    public static final ASBaseColors blackAndWhite = new ASBaseColors(n_2.e(4278190080L), n_2.e(4294967295L));
    /**
     * The fourteen values fill GrayColors in its constructor order: shade50 through shade950, then
     * white, dark and black. The surface role below reads the second of them, shade100.
     */
    public static final GrayColors grays = new GrayColors(n_2.e(4294572795L), n_2.e(4294178038L), n_2.e(4293257195L), n_2.e(4291941851L), n_2.e(4288455599L), n_2.e(4285231744L), n_2.e(4283127139L), n_2.e(4281811281L), n_2.e(4280232247L), n_2.e(4279310375L), n_2.e(4278388498L), n_2.e(4294967295L), n_2.e(4280032284L), n_2.e(4278190080L));
    /**
     * Each ShadedColors takes eleven values in slot order, shade50 first and shade950 last. The
     * number in the field name is only a label, and the groups are not in numeric order of use.
     */
    public static final ShadedColors shades1 = new ShadedColors(n_2.e(4294507260L), n_2.e(4294047225L), n_2.e(4293060848L), n_2.e(4291548641L), n_2.e(4287931320L), n_2.e(4284773515L), n_2.e(4282865001L), n_2.e(4281549141L), n_2.e(4280166715L), n_2.e(4279179050L), n_2.e(4278322711L));
    public static final ShadedColors shades3 = new ShadedColors(n_2.e(4294638330L), n_2.e(4294243573L), n_2.e(4293190887L), n_2.e(4292138200L), n_2.e(4288782762L), n_2.e(4285624698L), n_2.e(4283585115L), n_2.e(4282335046L), n_2.e(4280756010L), n_2.e(4279769115L), n_2.e(4278782219L));
    public static final ShadedColors shades4 = new ShadedColors(n_2.e(4294638330L), n_2.e(4294309365L), n_2.e(4293256677L), n_2.e(4292138196L), n_2.e(4288914339L), n_2.e(4285756275L), n_2.e(4283585106L), n_2.e(4282400832L), n_2.e(4280690214L), n_2.e(4279703319L), n_2.e(4278848010L));
    public static final ShadedColors shades5 = new ShadedColors(n_2.e(4294638329L), n_2.e(4294309364L), n_2.e(4293387748L), n_2.e(4292269009L), n_2.e(4289241758L), n_2.e(4286083436L), n_2.e(4283913038L), n_2.e(4282662972L), n_2.e(4280886564L), n_2.e(4280031511L), n_2.e(4278979081L));
    /**
     * shades6 feeds two places: primary wraps the whole group, and control reads its shade500 and
     * shade300 directly, so a change here moves both.
     */
    public static final ShadedColors shades6 = new ShadedColors(n_2.e(4294898418L), n_2.e(4294894306L), n_2.e(4294888138L), n_2.e(4294747557L), n_2.e(4294472049L), n_2.e(4293870660L), n_2.e(4292617766L), n_2.e(4290321436L), n_2.e(4288224027L), n_2.e(4286520605L), n_2.e(4282714634L));
    /**
     * shades7 is secondary's group and also the source of bonus's tint through its shade500, the
     * same step ShadedColors exposes as value.
     */
    public static final ShadedColors shades7 = new ShadedColors(n_2.e(4294897639L), n_2.e(4294827982L), n_2.e(4294623390L), n_2.e(4294484077L), n_2.e(4294279229L), n_2.e(4294140945L), n_2.e(4290923786L), n_2.e(4287773191L), n_2.e(4284557061L), n_2.e(4281406210L), n_2.e(4280027905L));

    // Colors computed but not kept.
    static {
        n_2.e(4294966251L);
        n_2.e(4294898631L);
        n_2.e(4294829706L);
        n_2.e(4294759245L);
        n_2.e(4294688548L);
        n_2.e(4294286859L);
        n_2.e(4292441862L);
        n_2.e(4290007817L);
        n_2.e(4287774734L);
        n_2.e(4286067983L);
        n_2.e(4282718723L);
    }

    public static final ShadedColors shades8 = new ShadedColors(n_2.e(4294900968L), n_2.e(4294900163L), n_2.e(4294897802L), n_2.e(4294828103L), n_2.e(4294626325L), n_2.e(4293571336L), n_2.e(4291463684L), n_2.e(4288766471L), n_2.e(4286926094L), n_2.e(4285611794L), n_2.e(4282523654L));

    // Colors computed but not kept.
    static {
        n_2.e(4294442727L);
        n_2.e(4293721291L);
        n_2.e(4292475293L);
        n_2.e(4290703972L);
        n_2.e(4288931381L);
        n_2.e(4286893078L);
        n_2.e(4284850957L);
        n_2.e(4283268111L);
        n_2.e(4282343954L);
        n_2.e(4281750292L);
        n_2.e(4279308561L);
    }

    /**
     * shades9 backs positive and also gives discount its shade500, so editing this group changes
     * both the tone and the cart's discount tint.
     */
    public static final ShadedColors shades9 = new ShadedColors(n_2.e(4293983732L), n_2.e(4292672743L), n_2.e(4290508752L), n_2.e(4287033260L), n_2.e(4283096704L), n_2.e(4280468830L), n_2.e(4279673674L), n_2.e(4279599165L), n_2.e(4279657780L), n_2.e(4279522093L), n_2.e(4278529558L));

    // Colors computed but not kept.
    static {
        n_2.e(4293721589L);
        n_2.e(4291951333L);
        n_2.e(4289197008L);
        n_2.e(4285458359L);
        n_2.e(4281652121L);
        n_2.e(4279286145L);
        n_2.e(4278556265L);
        n_2.e(4278483031L);
        n_2.e(4278607686L);
        n_2.e(4278603323L);
        n_2.e(4278332450L);
        n_2.e(4293983738L);
        n_2.e(4291623921L);
        n_2.e(4288280292L);
        n_2.e(4284410580L);
        n_2.e(4281193663L);
        n_2.e(4279548070L);
        n_2.e(4279080072L);
        n_2.e(4279203438L);
        n_2.e(4279328345L);
        n_2.e(4279455306L);
        n_2.e(4278464302L);
        n_2.e(4293721855L);
        n_2.e(4291820286L);
        n_2.e(4289065980L);
        n_2.e(4284999929L);
        n_2.e(4280472558L);
        n_2.e(4278630100L);
        n_2.e(4278751666L);
        n_2.e(4279137424L);
        n_2.e(4279590517L);
        n_2.e(4279651939L);
        n_2.e(4278727492L);
    }

    public static final ShadedColors shades10 = new ShadedColors(n_2.e(4293982719L), n_2.e(4292932350L), n_2.e(4290438909L), n_2.e(4286436348L), n_2.e(4281908728L), n_2.e(4279150057L), n_2.e(4278355143L), n_2.e(4278413729L), n_2.e(4278671749L), n_2.e(4278995566L), n_2.e(4278726473L));
    public static final ShadedColors shades11 = new ShadedColors(n_2.e(4293916415L), n_2.e(4292602622L), n_2.e(4290763774L), n_2.e(4287874557L), n_2.e(4284524026L), n_2.e(4282090230L), n_2.e(4280640491L), n_2.e(4280110808L), n_2.e(4280172719L), n_2.e(4280171146L), n_2.e(4279706964L));

    // After the shade groups they wrap (static fields initialize in order). The groups under the names the kit's screens read (Tones): red is primary, orange secondary, yellow
    // tertiary, green positive, zinc the outlines.
    public static final Tones primary = new Tones(shades6);
    public static final Tones secondary = new Tones(shades7);
    public static final Tones tertiary = new Tones(shades8);
    public static final Tones positive = new Tones(shades9);
    public static final Tones outline = new Tones(shades3);
    public static final GrayTones gray = new GrayTones(grays);
    public static final BaseTones base = BaseTones.INSTANCE;
    public static final FixedTones fixed = FixedTones.INSTANCE;

    // Colors computed but not kept.
    static {
        n_2.e(4293849855L);
        n_2.e(4292929535L);
        n_2.e(4291285758L);
        n_2.e(4289049852L);
        n_2.e(4286680312L);
        n_2.e(4284704497L);
        n_2.e(4283385573L);
        n_2.e(4282595530L);
        n_2.e(4281807011L);
        n_2.e(4281413249L);
        n_2.e(4280163147L);
        n_2.e(4294308863L);
        n_2.e(4293782014L);
        n_2.e(4292728574L);
        n_2.e(4291081725L);
        n_2.e(4289170426L);
        n_2.e(4287323382L);
        n_2.e(4286331629L);
        n_2.e(4285343961L);
        n_2.e(4284162486L);
        n_2.e(4283178389L);
        n_2.e(4281208933L);
        n_2.e(4294637055L);
        n_2.e(4294174975L);
        n_2.e(4293514751L);
        n_2.e(4292392190L);
        n_2.e(4290807036L);
        n_2.e(4289222135L);
        n_2.e(4287837162L);
        n_2.e(4286456526L);
        n_2.e(4285211048L);
        n_2.e(4283964551L);
        n_2.e(4282058596L);
        n_2.e(4294833407L);
        n_2.e(4294633727L);
        n_2.e(4294299902L);
        n_2.e(4293962748L);
        n_2.e(4293425657L);
        n_2.e(4292429551L);
        n_2.e(4290782931L);
        n_2.e(4288814255L);
        n_2.e(4286978447L);
        n_2.e(4285536885L);
        n_2.e(4283040846L);
        n_2.e(4294832888L);
        n_2.e(4294764531L);
        n_2.e(4294692840L);
        n_2.e(4294551764L);
        n_2.e(4294210230L);
        n_2.e(4293675161L);
        n_2.e(4292552567L);
        n_2.e(4290648157L);
        n_2.e(4288485197L);
        n_2.e(4286781507L);
        n_2.e(4283434788L);
        n_2.e(4294963698L);
        n_2.e(4294960358L);
        n_2.e(4294888915L);
        n_2.e(4294812847L);
        n_2.e(4294668677L);
        n_2.e(4294197086L);
        n_2.e(4292943176L);
        n_2.e(4290646588L);
        n_2.e(4288614969L);
        n_2.e(4287107895L);
        n_2.e(4283172121L);
    }

    /**
     * Passes 0.1F to r_2.b together with the value n_2.c returns for its int argument. It is the
     * only constant here built from n_2.c instead of n_2.e.
     */
    public static final long overlayFaint = r_2.b(0.1F, n_2.c(267608849));

    // Color computed but not kept.
    static {
        n_2.e(4294829013L);
    }

    /**
     * overlayBase must stay above overlaySoft because overlaySoft reads it during initialisation.
     * overlaySoft hands r_2.b the same shape of arguments as overlayFaint, with 0.15F in place of
     * 0.1F.
     */
    public static final long overlayBase = n_2.e(4285051212L);
    public static final long overlaySoft = r_2.b(0.15F, overlayBase);

    public static final long accentA = n_2.e(4279374354L);
    public static final long accentB = n_2.e(4293734448L);
    public static final long accentC = n_2.e(4293052085L);
    public static final long accentD = n_2.e(4280427042L);

    /**
     * The roles the cart's parts read: text (black, white in the dark theme), control (the brand red,
     * lighter in the dark theme), the surface's fill (light grey), the discount's tint (green) and the
     * bonus's tint (orange); from the kit's groups above.
     */
    public static final ThemeRole text = new ThemeRole(blackAndWhite.black, blackAndWhite.white);
    /**
     * text passes black then white, and control passes shades6.shade500 then shades6.shade300. The
     * second argument of each ThemeRole is the one the note above ties to the dark theme.
     */
    public static final ThemeRole control = new ThemeRole(shades6.shade500, shades6.shade300);
    /**
     * surface and the two tints each take a single colour picked from a group declared above, so
     * they follow any edit to grays, shades9 or shades7.
     */
    public static final SurfaceRole surface = new SurfaceRole(grays.shade100);
    public static final TintRole discount = new TintRole(shades9.shade500);
    public static final TintRole bonus = new TintRole(shades7.shade500);
}
