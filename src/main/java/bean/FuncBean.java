package bean;

/**
 * One menu row: its icon and its name.
 */
public class FuncBean {
    public int icon;
    public String name;

    public FuncBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
