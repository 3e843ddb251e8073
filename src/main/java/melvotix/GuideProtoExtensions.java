package melvotix;

import aa.b_2;
import aa.c_2;
import aa.d_2;
import aa.g_2;
import aa.l_2;
import aa.n_2;
import aa.q;
import aa.s_2;
import aa.u_2;

import ha.i_2;
import ha.z_2;

import java.util.List;

/**
 * Extension fields declared on the aa types, using field numbers 150 to 153.
 */
public final class GuideProtoExtensions {
    /**
     * Number 151, INT32, default 0.
     */
    public static final i_2.f_2<l_2, Integer> pageCountExtension = i_2.p(
            l_2.L(), 0, null, null, 151, z_2.b_2.INT32, Integer.class);
    public static final i_2.f_2<c_2, List<b_2>> fileAnnotations = i_2.o(
            c_2.m0(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);
    public static final i_2.f_2<d_2, List<b_2>> packageAnnotations = i_2.o(
            d_2.I(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);
    /**
     * Written as aa.i_2 because ha.i_2 is imported under the same short name.
     */
    public static final i_2.f_2<aa.i_2, List<b_2>> classAnnotations = i_2.o(
            aa.i_2.U(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);
    /**
     * The four extensions on n_2 use distinct numbers: 150, 152, 153 and 151. Number 150 is reused
     * only with other first arguments.
     */
    public static final i_2.f_2<n_2, List<b_2>> constructorAnnotations = i_2.o(
            n_2.R(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);
    public static final i_2.f_2<n_2, List<b_2>> functionAnnotations = i_2.o(
            n_2.R(), b_2.A(), null, 152, z_2.b_2.MESSAGE, false,
            b_2.class);
    public static final i_2.f_2<n_2, List<b_2>> propertyAnnotations = i_2.o(
            n_2.R(), b_2.A(), null, 153, z_2.b_2.MESSAGE, false,
            b_2.class);
    /**
     * Passes b_2.b_3.c_2.M() twice, unlike the list fields, which pass b_2.A() once.
     */
    public static final i_2.f_2<n_2, b_2.b_3.c_2> functionContract = i_2.p(
            n_2.R(), b_2.b_3.c_2.M(),
            b_2.b_3.c_2.M(), null, 151, z_2.b_2.MESSAGE,
            b_2.b_3.c_2.class);
    public static final i_2.f_2<g_2, List<b_2>> typeAnnotations = i_2.o(
            g_2.E(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);
    public static final i_2.f_2<u_2, List<b_2>> typeParameterAnnotations = i_2.o(
            u_2.J(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);
    public static final i_2.f_2<q, List<b_2>> typeAliasAnnotations = i_2.o(
            q.Z(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);
    public static final i_2.f_2<s_2, List<b_2>> valueParameterAnnotations = i_2.o(
            s_2.L(), b_2.A(), null, 150, z_2.b_2.MESSAGE, false,
            b_2.class);

    /**
     * Registers each field above exactly once. A field added above needs its own line here.
     */
    public static void registerAllExtensions(
            ha.g_2 registry) {
        registry.a(pageCountExtension);
        registry.a(fileAnnotations);
        registry.a(packageAnnotations);
        registry.a(classAnnotations);
        registry.a(constructorAnnotations);
        registry.a(functionAnnotations);
        registry.a(propertyAnnotations);
        registry.a(functionContract);
        registry.a(typeAnnotations);
        registry.a(typeParameterAnnotations);
        registry.a(typeAliasAnnotations);
        registry.a(valueParameterAnnotations);
    }
}
