/*
 * Fills one shared static list with a fixed catalogue of 24 Game entries, each with an id, title,
 * description, developer, release text, genre text and score text. Only the descriptions come from
 * string resources, which is why getAllData needs a Context; every other field is a literal. The
 * list is empty until getAllData runs. Because every call writes to the same list, the
 * descriptions reflect the Context of whichever call ran last.
 */
package ps5.games.simulator.android.tools;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ps5.games.simulator.android.R;

public class Data {

    /**
     * List position follows the insertion order below, so game0 is at index 0 and game23 at index
     * 23, while ids follow another order (index 0 holds j11).
     */
    public static List<Game> listGame = new ArrayList<>();

    /**
     * Rebuilds the catalogue on each call; because of the clear below, calling it twice leaves 24
     * entries, not 48.
     */
    public static void getAllData(Context context){


        // Eliminate old list
        listGame.clear();

        // Every block follows the same pattern of creating a Game, setting seven fields and adding
        // it; the description is resolved through the passed Context, so its language follows that
        // Context while the other literals stay as written.
        Game game0 = new Game();
        game0.setId("j11");
        game0.setName("Battlefield 2042");
        game0.setDesc(context.getString(R.string.battlefield));
        game0.setDev("Dice - Electronic Arts");
        // Release dates are free day-first text with abbreviated French month names, not parsed
        // dates, so comparing them as strings does not follow release order.
        game0.setYear("19 nov. 2021");
        game0.setType("Aventure - FPS - Action");
        // Notes are decimal strings that run from 10.8 to 16.9 across the list; numeric use needs
        // parsing, so Double.parseDouble("12.9") gives 12.9.
        game0.setNote("12.9");
        listGame.add(game0);

        Game game1 = new Game();
        game1.setId("j17");
        game1.setName("Dying Light 2 : Stay Human");
        game1.setDesc(context.getString(R.string.dying));
        game1.setDev("Techland");
        game1.setYear("04 févr. 2022");
        game1.setType("Survival-Horror - FPS - Action");
        // Shares the note 10.8 with game11, so sorting by note alone leaves these two in whatever
        // order the sort keeps for ties.
        game1.setNote("10.8");
        listGame.add(game1);

        Game game2 = new Game();
        game2.setId("j58");
        game2.setName("Sniper : Ghost Warrior Contracts 2");
        game2.setDesc(context.getString(R.string.sniper));
        game2.setDev("CI Games");
        game2.setYear("04 juin 2021");
        game2.setType("FPS - Action");
        game2.setNote("15.8");
        listGame.add(game2);

        Game game3 = new Game();
        game3.setId("j57");
        game3.setName("Marvel's Avengers");
        game3.setDesc(context.getString(R.string.avengers));
        game3.setDev("Eidos Montréal - Square Enix - Crystal Dynamics");
        game3.setYear("18 mars 2021");
        game3.setType("Action");
        game3.setNote("13.6");
        listGame.add(game3);

        Game game4 = new Game();
        game4.setId("j56");
        game4.setName("Super Monkey Ball : Banana Mania");
        game4.setDesc(context.getString(R.string.monkey));
        game4.setDev("Sega");
        game4.setYear("05 oct. 2021");
        game4.setType("Plate-Forme");
        game4.setNote("15.1");
        listGame.add(game4);

        Game game5 = new Game();
        game5.setId("j54");
        game5.setName("Demon Slayer : The Hinokami Chronicles");
        game5.setDesc(context.getString(R.string.demon));
        game5.setDev("Sega - CyberConnect2 - Aniplex");
        game5.setYear("15 oct. 2021");
        game5.setType("Combat - Action");
        game5.setNote("12.4");
        listGame.add(game5);

        Game game6 = new Game();
        game6.setId("j55");
        game6.setName("Crysis Remastered Trilogy");
        game6.setDesc(context.getString(R.string.crysis));
        game6.setDev("Crytek - Saber Interactive");
        game6.setYear("15 oct. 2021");
        game6.setType("FPS");
        game6.setNote("15.5");
        listGame.add(game6);

        Game game7 = new Game();
        game7.setId("j22");
        game7.setName("FIFA 22");
        game7.setDesc(context.getString(R.string.fifa));
        game7.setDev("Electronic Arts");
        game7.setYear("01 oct. 2021");
        game7.setType("Sport - Football");
        game7.setNote("11.8");
        listGame.add(game7);

        Game game8 = new Game();
        // Shares the note 12.7 with game10, another tie for any note-based ordering.
        game8.setId("j19");
        game8.setName("Grand Theft Auto V");
        game8.setDesc(context.getString(R.string.gta));
        game8.setDev("Rockstar Games - Take-Two Interactive");
        // The day has no leading zero here, unlike most entries, so the release text has no fixed
        // width.
        game8.setYear("6 mars 2022");
        game8.setType("Action - FPS - TPS");
        game8.setNote("12.7");
        listGame.add(game8);

        Game game9 = new Game();
        game9.setId("j12");
        game9.setName("Ratchet & Clank : Rift Apart");
        game9.setDesc(context.getString(R.string.ratchet));
        game9.setDev("Sony Interactive Entertainment - Insomniac Games");
        game9.setYear("11 juin 2021");
        game9.setType("Action - Plate-Forme - Aventure");
        game9.setNote("16.9");
        // 16.9 is the highest note in the list.
        listGame.add(game9);

        Game game10 = new Game();
        game10.setId("j13");
        game10.setName("Call of Duty : Vanguard");
        game10.setDesc(context.getString(R.string.callofduty));
        game10.setDev("Activision - Sledgehammer Games");
        game10.setYear("05 nov. 2021");
        // The genre uses a space here instead of the " - " separator most entries use, so
        // splitting on " - " yields a single token.
        game10.setType("FPS Action");
        game10.setNote("12.7");
        listGame.add(game10);

        Game game11 = new Game();
        game11.setId("j14");
        game11.setName("NBA 2K22");
        game11.setDesc(context.getString(R.string.nba));
        game11.setDev("Visual Concepts");
        game11.setYear("10 sept. 2021");
        game11.setType("Sport Basket");
        game11.setNote("10.8");
        listGame.add(game11);

        Game game12 = new Game();
        game12.setId("j15");
        game12.setName("Marvel's Midnight Suns");
        game12.setDesc(context.getString(R.string.marvel));
        game12.setDev("Firaxis 2K");
        game12.setYear("18 mars 2022");
        game12.setType("Tactical RPG");
        game12.setNote("12.1");
        listGame.add(game12);

        Game game13 = new Game();
        game13.setId("j16");
        game13.setName("F1 2021");
        game13.setDesc(context.getString(R.string.formula));
        game13.setDev("Electronic Arts - Codemasters");
        game13.setYear("16 juil. 2021");
        game13.setType("Course");
        game13.setNote("14.4");
        listGame.add(game13);

        Game game14 = new Game();
        game14.setId("j51");
        game14.setName("Devil May Cry 5 : Special Edition");
        game14.setDesc(context.getString(R.string.devil));
        game14.setDev("Capcom");
        game14.setYear("10 nov. 2020");
        game14.setType("Action");
        game14.setNote("14.2");
        listGame.add(game14);

        Game game15 = new Game();
        // j99 has the largest numeric suffix; the ids run from j0 to j99 with gaps, and all 24 are
        // distinct.
        game15.setId("j99");
        game15.setName("God of War : Ragnarok");
        game15.setDesc(context.getString(R.string.war));
        game15.setDev("Santa Monica Studio");
        // Unlike the others, this release text holds only a year, one token rather than day, month
        // and year.
        game15.setYear("2020");
        game15.setType("Action");
        game15.setNote("16.1");
        listGame.add(game15);

        Game game16 = new Game();
        game16.setId("j24");
        game16.setName("Hot Wheels Unleashed");
        game16.setDesc(context.getString(R.string.hot));
        game16.setDev("Milestone");
        game16.setYear("30 sept. 2021");
        game16.setType("Course");
        game16.setNote("14.1");
        listGame.add(game16);

        Game game17 = new Game();
        game17.setId("j23");
        game17.setName("The King of Fighters XV");
        game17.setDesc(context.getString(R.string.king));
        game17.setDev("SNK");
        // The month is written "fév." here but "févr." in the next entry, so the two do not match
        // as strings.
        game17.setYear("14 fév. 2022");
        game17.setType("Combat");
        game17.setNote("13.2");
        listGame.add(game17);

        Game game18 = new Game();
        // Ids are not zero-padded, so as strings j1 < j11 < j2, which is not numeric order.
        game18.setId("j1");
        game18.setName("Horizon : Forbidden West");
        game18.setDesc(context.getString(R.string.horizon));
        game18.setDev("Guerrilla - Sony Interactive Entertainment");
        game18.setYear("18 févr. 2022");
        game18.setType("Open World - Action RPG");
        game18.setNote("14.7");
        listGame.add(game18);

        Game game19 = new Game();
        game19.setId("j2");
        game19.setName("Far Cry 6");
        game19.setDesc(context.getString(R.string.far));
        game19.setDev("Ubisoft");
        game19.setYear("07 oct. 2021");
        game19.setType("Open World - FPS");
        // Shares the note 12.1 with game12.
        game19.setNote("12.1");
        listGame.add(game19);

        Game game20 = new Game();
        game20.setId("j3");
        game20.setName("Gran Turismo 7");
        game20.setDesc(context.getString(R.string.gran));
        game20.setDev("Polyphony Digital");
        game20.setYear("04 mars 2022");
        game20.setType("Course");
        game20.setNote("13.5");
        listGame.add(game20);

        Game game21 = new Game();
        game21.setId("j18");
        game21.setName("Final Fantasy VII Remake Intergrade");
        game21.setDesc(context.getString(R.string.finalfan));
        game21.setDev("Square Enix");
        game21.setYear("10 juin 2021");
        game21.setType("RPG");
        game21.setNote("14.8");
        listGame.add(game21);

        Game game22 = new Game();
        game22.setId("j53");
        game22.setName("Assassin's Creed Valhalla");
        game22.setDesc(context.getString(R.string.assassin));
        game22.setDev("Ubisoft Montreal - Ubisoft");
        game22.setYear("10 nov. 2020");
        game22.setType("Open World - Action - Aventure");
        game22.setNote("12.3");
        listGame.add(game22);

        Game game23 = new Game();
        // j0 is the smallest id yet is added last, at index 23.
        game23.setId("j0");
        game23.setName("WRC 10");
        game23.setDesc(context.getString(R.string.wrc));
        game23.setDev("KT Racing - Nacon");
        game23.setYear("02 sept. 2021");
        game23.setType("Course - Simulation");
        game23.setNote("12.5");
        listGame.add(game23);
    }
}
