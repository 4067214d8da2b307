// Hilt's dagger.hilt.android.internal.builders.ViewModelComponentBuilder under an invented name: builds a new view-model component and from it the view model of the given graph index.
package injection;

public interface ViewModelComponentFactory {

    Object createViewModel(int index);
}
