package com.velvomex.features.ai.chat.util

object AgentLinkUtils {

    /**
     * A match needs two dot-separated labels before .com and at least one character after it, and
     * it ends at a space, a newline or the end of the text.
     */
    private val linkRegex = Regex("((http[s]?:\\/\\/)?[\\w_-]+?\\.[\\w_-]+?\\.com(.)+?)(?: |\\n|\$)", RegexOption.MULTILINE)

    fun extractLinks(text : String) : List<Pair<String, String>>{
        val matches = linkRegex.findAll(text, 0)

        return if(matches.count() == 0) {
            emptyList()
        }else {
            return matches.mapNotNull {
                // Group 0 includes the space or newline that ends the match, so trim removes it.
                var value = it.groups[0]?.value?.trim()
                if(value?.endsWith(".") == true || value?.endsWith(",") == true){
                    value = value.dropLast(1)
                }
                if(value?.startsWith("http") == true || value?.startsWith("https") == true) {
                    Pair(value, value)
                }else if(value != null) {
                    Pair(value, "https://$value")
                }else{
                    null
                }
            }.toList()
        }
    }
}
