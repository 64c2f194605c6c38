/*
 * Base string format pairing a FormatConfiguration with a serializers module, plus a shared
 * defaultJson instance. decodeFromString lexes the whole input and decodes one top-level value
 * with the serializer's descriptor. The result is accepted only when the lexer has no input left.
 */
package unnamed;

public abstract class StringFormat {
    public static final DefaultStringFormat defaultJson = new DefaultStringFormat(new FormatConfiguration(false, false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC), ModuleDefaults.DEFAULT);
    public final FormatConfiguration configuration;
    public final SerializerModule serializersModule;
    public final TypedHolder stateHolder;

    public StringFormat(FormatConfiguration configuration, SerializerModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        // Each instance creates its own TypedHolder; it is not shared across formats.
        this.stateHolder = new TypedHolder((byte) 13);
    }

    public final Object decodeFromString(KSerializer kSerializer, String string) {
        // Throws NullPointerException for a null serializer or string before any lexing.
        kSerializer.getClass();
        string.getClass();
        StringLexer lexer = new StringLexer(string);
        Object result = new kotlinx.serialization.json.internal.a(this, DecodeMode.OBJ, lexer, kSerializer.getDescriptor()).a(kSerializer);
        // 10 is the end-of-input token
        if (lexer.nextToken() == 10) {
            return result;
        }
        // Trailing content is reported by quoting the character just before the lexer's current
        // position.
        StringLexer.fail(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.position - 1) + " instead", 0, null, 6);
        throw null;
    }
}
