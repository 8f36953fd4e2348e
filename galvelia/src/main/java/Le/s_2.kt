package Le

/**
 * Style of the UI kit's button, one object per style: [x_2] primary, [y_2] primary while its
 * form is incomplete, [r_2] secondary, [t_2] plain text. Each object is reached through its `a`.
 */
sealed interface s_2
