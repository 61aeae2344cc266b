package app.ui;

import android.content.Context;

/**
 * Process-wide holder; its context stays null until setContext runs, which BaseActivity.onCreate
 * does.
 */
public class AppContextHolder {
    // instância única
    private static AppContextHolder instance;
    private Context context;
    /**
     * Construtor de objecto de acesso ao contexto de criação de objetos.
     */
    private AppContextHolder() {
        super();
    }
    /**
     * Retorna uma referência do único objecto de acesso ao contexto de criação de objetos.
     * @return referência do único objecto de acesso ao contexto de criação de objetos.
     */
    public static AppContextHolder getInstance() {
        // Created on first use without locking; later calls return the same instance.
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }
    /**
     * Configura o contexto guardado por este objecto.
     * @param context referência do contexto.
     */
    public void setContext(Context context) {
        this.context = context;
    }

}
