package app.ui;

/**
 * Implemented by BaseActivity, whose values live in a Bundle kept across recreation; there
 * getIntArray returns an empty array instead of null.
 */
public interface ManagerCallbacks {
    /** Retorna a cadeia de caracteres identificada por uma chave. */
    String getString(String key);
    /** Atualiza uma cadeia ou caracteres na memória. */
    void putString(String key, String value);
    /** Retorna a sequência de inteiros correspondente a uma chave na memória de armazenamento correspondente. */
    int[] getIntArray(String key);
    /** Atualiza uma sequência de inteiros na memória. */
    void putIntArray(String key, int[] value);
    /** Configura o título da vista. */
    void setViewTitle(String title);
    /** Reconfigura o layout. */
    void onResetLayout();
    /** Mostra a vista padrão. */
    void onShow();
    /** Reconfigura o layout em função do tamanho do ecrã. */
    void onLayoutChanged();
    /**
     * @param message mensagem a ser mostrada.
     */
    void onMessage(String message);
}
