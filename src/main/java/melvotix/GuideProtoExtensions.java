/*
 * Declares protobuf-lite extension descriptors on the Kotlin metadata ProtoBuf message types and
 * puts them all into a given registry. Each descriptor ties a containing message type, a field
 * number and a value type together: ten hold repeated Annotation messages, pageCountExtension
 * holds one INT32 on Package, and functionContract holds one Annotation.Argument.Value on
 * Property. registerAllExtensions must be applied to the ExtensionRegistryLite used for parsing so
 * that these fields are decoded as extensions.
 */
package melvotix;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import java.util.List;

/**
 * Extension fields declared on the ProtoBuf types, using field numbers 150 to 153.
 */
public final class GuideProtoExtensions {
    /**
     * Singular INT32 extension on Package under number 151, with a default of 0 when the field is
     * absent; the two nulls stand for the message default instance and the enum map, neither of
     * which an int field needs.
     */
    public static final GeneratedMessageLite.GeneratedExtension<Package, Integer> pageCountExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            Package.getDefaultInstance(), 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
    /**
     * Repeated extension on Class under number 150 whose elements parse as Annotation messages;
     * false marks the list as unpacked, and null means no enum map.
     */
    public static final GeneratedMessageLite.GeneratedExtension<Class, List<Annotation>> fileAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            Class.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    /**
     * Same shape as fileAnnotations but on Constructor; the registry keys extensions by containing
     * type and number, so 150 here does not clash.
     */
    public static final GeneratedMessageLite.GeneratedExtension<Constructor, List<Annotation>> packageAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            Constructor.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    /**
     * Written as ProtoBuf.Function, the only one of these types not imported.
     */
    public static final GeneratedMessageLite.GeneratedExtension<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function, List<Annotation>> classAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    /**
     * The four extensions on Property use distinct numbers: 150, 152, 153 and 151. Number 150 is reused
     * only with other first arguments.
     */
    public static final GeneratedMessageLite.GeneratedExtension<Property, List<Annotation>> constructorAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            Property.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<Property, List<Annotation>> functionAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            Property.getDefaultInstance(), Annotation.getDefaultInstance(), null, 152, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<Property, List<Annotation>> propertyAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            Property.getDefaultInstance(), Annotation.getDefaultInstance(), null, 153, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    /**
     * Passes Annotation.Argument.Value.getDefaultInstance() twice, unlike the list fields, which pass
     * Annotation.getDefaultInstance() once.
     */
    public static final GeneratedMessageLite.GeneratedExtension<Property, Annotation.Argument.Value> functionContract = GeneratedMessageLite.newSingularGeneratedExtension(
            Property.getDefaultInstance(), Annotation.Argument.Value.getDefaultInstance(),
            Annotation.Argument.Value.getDefaultInstance(), null, 151, WireFormat.FieldType.MESSAGE,
            Annotation.Argument.Value.class);
    /**
     * Number 150 again, on EnumEntry, with the same repeated Annotation shape as the list fields
     * above.
     */
    public static final GeneratedMessageLite.GeneratedExtension<EnumEntry, List<Annotation>> typeAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            EnumEntry.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<ValueParameter, List<Annotation>> typeParameterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ValueParameter.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    /**
     * Repeated Annotation extension on Type under number 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<Type, List<Annotation>> typeAliasAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            Type.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension<TypeParameter, List<Annotation>> valueParameterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(
            TypeParameter.getDefaultInstance(), Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false,
            Annotation.class);

    /**
     * Adds every descriptor to the given registry; a parser that uses a registry missing one of
     * them does not decode that field as an extension.
     */
    public static void registerAllExtensions(
            kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite registry) {
        registry.add(pageCountExtension);
        registry.add(fileAnnotations);
        registry.add(packageAnnotations);
        registry.add(classAnnotations);
        registry.add(constructorAnnotations);
        registry.add(functionAnnotations);
        registry.add(propertyAnnotations);
        registry.add(functionContract);
        registry.add(typeAnnotations);
        registry.add(typeParameterAnnotations);
        registry.add(typeAliasAnnotations);
        registry.add(valueParameterAnnotations);
    }
}
