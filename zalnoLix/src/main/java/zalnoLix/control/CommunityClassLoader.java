package zalnoLix.control;

/**
 * Carregador de classes: cada classe carregada por ele é entregue a actionClass.
 */
public abstract class CommunityClassLoader extends ClassLoader {

    /**
     * Ação executada com cada classe carregada
     * @param execution - classe carregada
     */
    public abstract void actionClass(Class execution);

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = super.loadClass(name, resolve);
        actionClass(loaded);
        return loaded;
    }
}
