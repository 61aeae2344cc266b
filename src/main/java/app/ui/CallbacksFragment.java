package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/*
  Classe CallbacksFragment. Dá acesso à atividade que contém o fragmento através da
  interface @see ManagerCallbacks
 */
public class CallbacksFragment extends Fragment {
    private ManagerCallbacks callbacks;
    
    /** Retorna uma referência da atividade que implementa ManagerCallbacks */
    public ManagerCallbacks getCallbacks() {
        // Null until onAttach has run.
        return this.callbacks;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // this makes sure that the container activity has implemented the callback interface.
        try {
            // Fails at attach time, naming the activity in the message, rather than at the first
            // callback.
            this.callbacks = (ManagerCallbacks) activity;
        }
        catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement ManagerCallbacks");
        }
    }
}
