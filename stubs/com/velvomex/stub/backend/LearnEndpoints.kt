// Stand-in for the servers' learn side: the library of educational posts, the list a customer
// sees (newest first, the first one featured), a search over the posts' titles and descriptions, a post's rendered
// content, and the posts each customer has read. Not the real backend; StandInBackend's dispatcher hands each call on.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class LearnEndpoints(private val signIn: SignInEndpoints, private val url: (String) -> String) {

    /** A post in the library: its id and slug, what the list shows, how long it takes to read, and its page. */
    class Post(val id: Int, val slug: String, val title: String, val description: String, val minutes: Int, val html: String)

    /** The library, in the order the posts were published. */
    val posts: MutableList<Post> = CopyOnWriteArrayList()

    /** The slugs of the posts each customer has read, by email, in order. */
    val read: MutableMap<String, MutableList<String>> = ConcurrentHashMap()

    /** While set, the posts list is down: the app gets the server's error (503) instead of the list. */
    @Volatile var unavailable = false

    fun publish(vararg post: Post) = posts.addAll(post)

    fun dispatch(request: RecordedRequest, path: String): MockResponse? = when {
        request.method == "GET" && path.matches(POSTS) && unavailable -> MockResponse().setResponseCode(503)
        request.method == "GET" && path.matches(POSTS) -> signIn.signedIn(request, path, segment = 4) { list() }
        request.method == "GET" && path.matches(SEARCH) -> signIn.signedIn(request, path, segment = 4) {
            search(request.requestUrl?.queryParameter("q").orEmpty())
        }
        request.method == "GET" && path.matches(POST) -> posts.firstOrNull { it.id.toString() == path.substringAfterLast('/') }
            ?.let { post -> signIn.signedIn(request, path, segment = 4) { JSONObject().put("slug", post.slug).put("rendered_content", post.html).toString() } }
            ?: MockResponse().setResponseCode(404).setBody("""{"errors": [{"message": "This article is no longer available"}]}""")
        request.method == "POST" && path.matches(READ) -> signIn.signedIn(request, path, segment = 4) { customer ->
            val slug = JSONObject(request.body.readUtf8()).getString("slug")
            read.getOrPut(customer.email) { CopyOnWriteArrayList() } += slug
            "{}"
        }
        else -> null
    }

    /** The posts newest first: the list features the first. */
    private fun list() = JSONObject().put("posts", JSONArray(posts.reversed().map { post ->
        JSONObject().put("id", post.id).put("slug", post.slug).put("title", post.title).put("description", post.description)
            .put("image_thumbnail", url("/learn/images/${post.slug}.png"))
    })).toString()

    /** The posts whose title or description holds every word of [query], ignoring case; a blank query finds none. */
    private fun search(query: String): String {
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        val found = posts.filter { post -> words.isNotEmpty() && words.all { "${post.title} ${post.description}".lowercase().contains(it) } }
        return JSONObject().put("articles", JSONArray(found.map { post ->
            JSONObject().put("slug", post.slug).put("title", post.title).put("description", post.description)
                .put("thumbnail", url("/learn/images/${post.slug}.png"))
                .put("duration", JSONObject().put("value", post.minutes).put("units", "min"))
        })).toString()
    }

    private companion object {
        val POSTS = Regex("/api/v1/users/[^/]+/learn/posts")
        val SEARCH = Regex("/api/v1/users/[^/]+/learn/posts/search")
        val POST = Regex("/api/v1/users/[^/]+/learn/posts/\\d+")
        val READ = Regex("/data/learn/users/[^/]+/learn/post/read")
    }
}
