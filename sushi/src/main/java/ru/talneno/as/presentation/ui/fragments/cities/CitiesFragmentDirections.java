/*
 * Supplies the navigation action from the cities screen to the main graph as directions that carry
 * only an action id and no arguments.
 */
package ru.talneno.as.presentation.ui.fragments.cities;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.talneno.as.R;

public class CitiesFragmentDirections {
  @NonNull
  public static NavDirections actionСitiesFragmentToMainNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_сitiesFragment_to_main_nav_graph);
  }
}
