/*
 * Parses one value from a Lottie JsonReader and wraps it with the parse context in a ParsedLayer.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ModelParser {

    public static ParsedLayer parse(JsonReader reader, ParseContext parseContext) throws IOException {
        // peek does not consume, so the token is still unread when parsing starts.
        boolean startsWithObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        ParsedValue parsedValue = ValueParser.parseValue(reader, parseContext, ValueParserFactory.create(), ValueTypeParser.INSTANCE, startsWithObject, false);
        return new ParsedLayer(parseContext, parsedValue);
    }
}
