/*
 * Fragment page that shows a fixed passage of text. onCreateView inflates the two layout without
 * attaching it, sets the stored string on the history text view, and returns the root for the
 * fragment manager to attach.
 */
package com.alsadex.shivaparvatiganeshwallpapers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TwoFrag extends Fragment {

    /**
     * The passage is one constant string held in code rather than a string resource, so it is
     * shown the same in every locale and any edit to it happens here.
     */
    String history_str="Ganesha is the son of Shiva and Parvati and he is the brother of Karthikeya (or Subrahmanya), the god of war. He was created by his mother using earth which she moulded into the shape of a boy. As Shiva was away on his meditative wanderings, Parvati set her new son as guard while she bathed. Unexpectedly, Shiva returned home and, on finding the boy, and outraged at his impudence in claiming he was Parvati’s son, Shiva called for his gang of demons, the bhutaganas, who fought ferociously with the boy. However, the youngster easily held his own against such fearsome adversaries and Vishnu was forced to intervene in the form of Maya and, whilst the boy was distracted by her beauty, the demons, or Shiva himself, lopped off his head. At the commotion, Parvati ran from her bath and remonstrated with Shiva for so summarily killing their son. Repentant, Shiva ordered a new head to be found for the boy and, as the first animal available was an elephant, so Ganesha gained a new head and became the most distinctive of the Hindu gods. As a reward for his great courage in fighting the demons, Shiva made Ganesha the leader of the bhutaganas, hence his name. ";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View root=inflater.inflate(R.layout.two,container,false);
        TextView box =root.findViewById(R.id.history);
        box.setText(history_str);

        return root;
    }
}
