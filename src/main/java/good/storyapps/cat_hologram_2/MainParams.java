package good.storyapps.cat_hologram_2;

/**
 * Process-wide flags shared by every screen; the code here only ever sets them to 0 or 1.
 */
public class MainParams {
	 //Равно 1, когда Prestart запущен и предзагрузка AdMob (объявления на весь экран) начата
	public static int a_preload = 0;
	 //Равно 1, если объявление на весь экран было показано
	public static int ads_was_show = 0;
}
