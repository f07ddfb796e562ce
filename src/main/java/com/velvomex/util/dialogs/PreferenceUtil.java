package com.velvomex.util.dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A utility class for manipulating some preference-related data.
 */
public class PreferenceUtil {

    /**
     * A non-empty separator used for separating strings in a string array.
     */
    public static final String STRING_SEPARATOR = "#*_&:+;!_%@";

    /**
     * Takes a string {@link List} and treats it as a single word containing a
     * unique separator.
     *
     * @param stringList Strings to be separated
     * @return Returns the list of strings as a single separated {@link String}
     */
    public static String collapseStringList(List<String> stringList) {
        // The string to return
        String separatedString = null;

        // If there are Strings in this list
        if(stringList != null && stringList.size() != 0) {
            // A counter for remembering at which point we are with respect to the number
            // of strings in the list
            int stringNumber = 1;

            // Instantiate the StringBuilder which will contain all of the strings and
            // their necessary separators
            StringBuilder separatedStringBuilder = new StringBuilder();

            // For each string in the list
            for(String currentString : stringList) {
                // Append it to the string
                separatedStringBuilder.append(currentString);

                // If we have at least one more string available
                if(stringNumber != stringList.size())
                    // Appended the separator
                    separatedStringBuilder.append(STRING_SEPARATOR);

                // Move to the next string
                stringNumber++;
            }

            // Transform the string builder into an actual string for output
            separatedString = separatedStringBuilder.toString();
        }

        // Returns null, not an empty string, when the list is null or empty. The separator goes
        // only between elements. For example, ["a", "b"] gives "a", then the separator, then "b",
        // and ["a"] gives "a".
        return separatedString;
    }

    /**
     * Takes a separated String and transforms it into its listed form (where
     * each string is treated as its own unit). Used for expanding the previously
     * {@link #collapseStringList(List) collapsed} {@link List}.
     *
     * @param separatedString Word containing separators to be expanded
     * @return Returns a {@link List} containing the expanded strings
     */
    public static List<String> expandStringList(String separatedString) {
        // The string list to return
        List<String> stringList;

        // If there is at least a non-empty string available
        if(separatedString != null && !separatedString.isEmpty()) {
            // Split the string on the separator we instituted within the string
            // (quoted, since the separator contains regex metacharacters)
            String[] stringArray = separatedString.split(Pattern.quote(STRING_SEPARATOR));

            // Initialize the string list to be the size of the string array
            stringList = new ArrayList<>(stringArray.length);

            // For each string in the array
            for(String currentString : stringArray)
                // Add it to the coming string list
                stringList.add(currentString);
        } else
            stringList = new ArrayList<>(0);

        // Never null: a null or empty input gives an empty list. String.split drops trailing empty
        // strings, so "a" followed by the separator comes back as ["a"]. A list collapsed from
        // [""] also comes back empty.
        return stringList;
    }
}
