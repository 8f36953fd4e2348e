package geometry.model

/**
 * Состояние экрана списка точек.
 * @property cityName Название города
 * @property points Список точек
 */
data class PointListUiState(
    val cityName: String?,
    val points: List<Any>
)
