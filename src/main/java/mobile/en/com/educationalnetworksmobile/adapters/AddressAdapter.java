/*
 * Lists a school's contact entries, where a row's position decides both its icon and its tap
 * action. Row 0 is a web address opened in a browser, row 1 a phone number opened in the dialer,
 * row 2 the school's main address opened in Google Maps with the SchoolModel's coordinates and
 * name, and every later row an additional address opened in Maps with its own coordinates. The
 * caller's list must therefore be in that order, with the SchoolModel used only for row 2.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.AdditionalAddress;
import mobile.en.com.models.schoolverification.SchoolModel;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {

    public Context c;
    /**
     * One field shared by all rows; each holder construction overwrites it, so it refers to the
     * right row only while that row is being bound.
     */
    RelativeLayout rlWeblinkHolder;
    private final List<AdditionalAddress> addressList;
    private final SchoolModel mSchoolModel;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_address;
        public ImageView img_maps,img_loc;
        public View view_line;

        public MyViewHolder(View view) {
            super(view);
            tv_address = view.findViewById(R.id.text_address);
            rlWeblinkHolder = view.findViewById(R.id.rl_weblink_holder);
            img_maps = view.findViewById(R.id.img_maps);
            view_line = view.findViewById(R.id.view_line);
            img_loc = view.findViewById(R.id.img_maps_location);
        }
    }


    public AddressAdapter(List<AdditionalAddress> addressList, Context context, SchoolModel schoolmodel) {
        this.addressList = addressList;
        this.c = context;
        mSchoolModel = schoolmodel;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aditional_adress_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AdditionalAddress address = addressList.get(position);
        holder.tv_address.setText(address.getAddress());

        // use the clickable layout of the row being bound, not of the last created row
        rlWeblinkHolder = holder.itemView.findViewById(R.id.rl_weblink_holder);
        rlWeblinkHolder.setTag(position);

        // Rows 0 to 2 show a type icon in img_maps; rows beyond 2 show the location icon instead
        // and hide their divider.
        if (position == 0) {
            holder.img_loc.setVisibility(View.GONE);
            holder.img_maps.setVisibility(View.VISIBLE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.ic_web));
        }
        else if (position == 1) {
            holder.img_loc.setVisibility(View.GONE);
            holder.img_maps.setVisibility(View.VISIBLE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.ic_phone));
        }
        else if (position == 2) {
            holder.img_loc.setVisibility(View.GONE);
            holder.img_maps.setVisibility(View.VISIBLE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.map_marker));
        }
        else {
            holder.img_loc.setVisibility(View.VISIBLE);
            holder.img_maps.setVisibility(View.GONE);
            holder.img_maps.setImageDrawable(c.getResources().getDrawable(R.drawable.map_marker));
            holder.view_line.setVisibility(View.GONE);
        }


        Log.v("line positions","line positions.."+position + ".."+"size address.."+ addressList.size());

        // The last row always shows its divider; with five rows, row 3 hides it while row 4 shows
        // it again.
        if (position == addressList.size()-1){
            holder.view_line.setVisibility(View.VISIBLE);
        }

        // The listener uses the position captured at bind time, so the list must be rebound after
        // its order changes.
        rlWeblinkHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {

                    String school_url = addressList.get(position).getAddress();
                    if (!school_url.startsWith("http://") && !school_url.startsWith("https://"))
                        school_url = "http://" + school_url;

                    Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(school_url));
                    c.startActivity(openLink);
                }
                if (position == 1) {
                    // ACTION_DIAL only fills in the dialer without placing the call; checking
                    // resolveActivity first turns a device without a dialer into a toast instead
                    // of a failed start.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    if (addressList != null)
                    {
                        intent.setData(Uri.parse("tel:" + addressList.get(position).getAddress()));
                    }
                    if (intent.resolveActivity(c.getPackageManager()) != null) {
                        c.startActivity(intent);
                    } else {
                        Toast.makeText(c, R.string.error_failed_to_perform_this_action, Toast.LENGTH_SHORT).show();
                    }

                }
                if (position == 2) {
                    // The geo URI puts the school's latitude and longitude first and a query of
                    // display name, first address line and city, encoded with Uri.encode;
                    // setPackage limits the intent to the Google Maps app.
                    Uri mapIntentUri = Uri.parse("geo:" + mSchoolModel.getSchoolAddress().getLat() + "," + mSchoolModel.getSchoolAddress().getLon() + "?q=" + Uri.encode(mSchoolModel.getDisplayName() + ", " + mSchoolModel.getSchoolAddress().getSchoolAddress1() + "\n" + mSchoolModel.getSchoolAddress().getSchoolCity()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    c.startActivity(mapIntent);
                }

                if(position > 2) {
                    // Additional addresses use their own coordinates, with the address text as the
                    // map query.
                    Uri mapIntentUri = Uri.parse("geo:" + addressList.get(position).getLat() + "," + addressList.get(position).getLon() + "?q=" + Uri.encode(addressList.get(position).getAddress()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    c.startActivity(mapIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }
}
