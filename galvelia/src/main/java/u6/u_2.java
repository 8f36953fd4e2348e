package u6;

import io.ktor.http.HttpMethod;

/**
 * Facade for R8's static holder of Ktor's HttpMethod companion (io.ktor.http): b = Get, c = Post.
 */
public final class u_2 {
    private u_2() {
    }

    public static final HttpMethod b = HttpMethod.Companion.getGet();

    public static final HttpMethod c = HttpMethod.Companion.getPost();
}
