/*
 * Handles a tap in an adapter list of the sign-up screen. When the tapped item is a CityDto, it
 * posts a CitySelected event carrying the city id to the view model's uiEvents flow.
 */
package ua.com.wl.presentation.screens.auth.sign_up;

import android.view.View;
import android.widget.AdapterView;

import kotlinx.coroutines.flow.MutableStateFlow;
import cities.CityDto;
import ui.UiEvent;

public final class SignUpItemClickListener implements AdapterView.OnItemClickListener {
    public final SignUpFragment fragment;
    public SignUpItemClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        // Items of any other type, and null, are ignored.
        if (object instanceof CityDto) {
            CityDto city = ((CityDto)object);
            SignUpFragmentVM viewModel = (SignUpFragmentVM)fragment.viewModel;
            MutableStateFlow<UiEvent> events;
            // Without a view model the event is dropped, not queued; setValue replaces any earlier
            // event still in the flow.
            if (viewModel != null) {
                events = viewModel.uiEvents;
            } else {
                events = null;
            }

            if (events != null) {
                events.setValue(new SignUpEvent.CitySelected(city.getId()));
            }
        }

    }

}
