package ps5.games.simulator.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

import ps5.games.simulator.android.R;
import ps5.games.simulator.android.activity.GameDetailsActivity;
import ps5.games.simulator.android.tools.AppUtils;
import ps5.games.simulator.android.tools.Data;
import ps5.games.simulator.android.tools.Game;

/**
 * One page of the home pager. Pages 1 to 5 show Data.listGame in order, five games a page; page 0
 * repeats page 5 and page 6 repeats page 1, so the pager's wrap from 0 to 5 and from 6 to 1 looks
 * seamless. Tapping a game opens its details. The position stays in the arguments, so a page that
 * Android restores shows the same games.
 */
public class GameFragment extends Fragment {
    private static final int GAMES_PER_PAGE = 5;

    public GameFragment() {
    }

    public GameFragment(int position, Context context) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        LinearLayout games = view.findViewById(R.id.games);
        int position = requireArguments().getInt("position");
        Context context = requireContext();
        if (Data.listGame.isEmpty()) {
            Data.getAllData(context);
        }
        int page = position == 0 ? 5 : position == 6 ? 1 : position;
        int first = (page - 1) * GAMES_PER_PAGE;
        List<Game> pageGames = Data.listGame.subList(first, Math.min(first + GAMES_PER_PAGE, Data.listGame.size()));
        for (Game game : pageGames) {
            TextView item = new TextView(context);
            item.setText(game.getName());
            item.setPadding(0, 16, 0, 16);
            int image = getResources().getIdentifier("head" + game.getId(), "drawable", context.getPackageName());
            item.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
            item.setOnClickListener(v -> {
                AppUtils.Log("  ", "Info", "GameFragment game : " + game.getName(), "game", "UserLog", "GameFragment");
                startActivity(new Intent(context, GameDetailsActivity.class).putExtra("id", game.getId()));
            });
            games.addView(item);
        }
        return view;
    }
}
