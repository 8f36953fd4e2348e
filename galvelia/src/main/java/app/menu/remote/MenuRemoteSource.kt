package app.menu.remote

import app.model.serializers.ErrorResponse
import network.ApiException
import app.client.ClientCache
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * Удаленный источник данных для меню
 *
 * @param cache Кеш для HTTP клиента
 */
internal class MenuRemoteSource(cache: ClientCache) {
    /**
     * One client is taken from the cache at construction and shared by both loaders.
     */
    private val client = cache.client()

    /**
     * Загрузка списка категорий
     *
     * @param parentId Идентификатор родительской категории (опционально)
     * @return Список категорий меню
     */
    suspend fun loadCategories(parentId: Int?): List<MenuCategoryRemote> {
        val request = HttpRequestBuilder().apply {
            url("menu/categories")

            // A null parentId leaves parent_id out of the query entirely rather than sending an
            // empty value.
            parentId?.let { parameter(key = "parent_id", value = it) }

            method = HttpMethod.Get
        }

        val response = HttpStatement(request, client).execute()
        // Any 2xx status is decoded as the list; every other status falls through and ends in a
        // throw.
        if (response.status.isSuccess()) return response.body()

        // Ответ об ошибке не разобрался — остается только код статуса
        val error = try {
            response.body<ErrorResponse>()
        } catch (e: Exception) {
            ErrorResponse(statusCode = response.status.value)
        }
        // A non-2xx response always throws, so callers never get a list for a failed request.
        throw ApiException(statusCode = error.statusCode, errorMessage = error.message, previous = error.previous)
    }

    /**
     * Загрузка списка продуктов для указанной категории
     *
     * @param parentId Идентификатор категории
     * @return Список продуктов
     */
    suspend fun loadProducts(parentId: Int): List<ProductRemote> {
        val request = HttpRequestBuilder().apply {
            url("menu/products")

            // Unlike loadCategories, parent_id is always sent here.
            parameter(key = "parent_id", value = parentId)

            method = HttpMethod.Get
        }

        val response = HttpStatement(request, client).execute()
        if (response.status.isSuccess()) return response.body()

        // Ответ об ошибке не разобрался — остается только код статуса
        val error = try {
            response.body<ErrorResponse>()
        } catch (e: Exception) {
            ErrorResponse(statusCode = response.status.value)
        }
        throw ApiException(statusCode = error.statusCode, errorMessage = error.message, previous = error.previous)
    }
}
