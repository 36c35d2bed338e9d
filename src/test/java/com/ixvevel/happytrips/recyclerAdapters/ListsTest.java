/*
 * Robolectric tests of two list adapters and a page transformer, checking the views they produce
 * rather than their internals. show puts an adapter in a RecyclerView with a LinearLayoutManager,
 * sets it as the activity's content and idles the main looper, so the rows are bound. Child index
 * then equals data position. The guide test uses a temporary PNG and a fake installed package to
 * exercise thumbnails and the availability mark. The weather test checks a single cell's text,
 * visibility and width. The parallax test lays out a bare page and checks its background's shift.
 */
package com.ixvevel.happytrips.recyclerAdapters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvevel.happytrips.interfaces.GuideDownloadInterface;
import com.ixvevel.happytrips.models.CityGuideItemModel;
import com.ixvevel.happytrips.models.TitleContainer;
import com.ixvevel.happytrips.models.WeatherForecastModel;
import com.ixvevel.happytrips.utils.ParallaxPageTransformer;
import com.ixvevel.miami_guide.R;
import com.library.basemodels.BusinessObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh, fully set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling runs the posted layout pass. Without it the list would have no children to read.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Gson's fromJson(String) reads leniently, so the tests' unquoted keys and single-quoted
     * values parse.
     */
    private static <T> T parse(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    @Test
    public void guideListShowsTitlesThumbsAvailabilityAndHandsClickedGuide() throws Exception {
        File png = File.createTempFile("thumb", ".png");
        png.deleteOnExit();
        // A real 6x4 image on disk. Its width, 6, is checked later as the loaded drawable's
        // intrinsic width.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.guide.paris";
        // Registering the Paris package with the shadow package manager makes Paris show as
        // available. Rome is never installed, so its mark stays invisible.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        CityGuideItemModel paris = parse("{city:'Paris',packagename:'com.guide.paris',thumb:'" + png.toURI() + "'}", CityGuideItemModel.class);
        CityGuideItemModel rome = parse("{city:'Rome',packagename:'com.guide.rome'}", CityGuideItemModel.class);
        final List<CityGuideItemModel> clicked = new ArrayList<>();
        SearchGuideRecyclerAdapter adapter = new SearchGuideRecyclerAdapter(activity);
        // One header row followed by two guides gives rows 0 (Europe), 1 (Paris) and 2 (Rome).
        adapter.setmDataSet(new ArrayList<BusinessObject>(Arrays.asList(new TitleContainer("Europe"), paris, rome)));
        adapter.setmSelectionListener(new GuideDownloadInterface() {
            @Override
            public void downloadGuide(CityGuideItemModel cityGuideItemModel) {
                clicked.add(cityGuideItemModel);
            }
        });
        RecyclerView list = show(adapter);

        assertEquals("Europe", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        View parisRow = list.getChildAt(1), romeRow = list.getChildAt(2);
        assertEquals("Paris", ((TextView) parisRow.findViewById(R.id.city_name)).getText().toString());
        assertEquals(View.VISIBLE, parisRow.findViewById(R.id.available).getVisibility());
        assertEquals(View.INVISIBLE, romeRow.findViewById(R.id.available).getVisibility());
        // Clicking Rome's container must pass exactly that model to the listener, and nothing
        // else.
        romeRow.findViewById(R.id.container).performClick();
        assertEquals(Arrays.asList(rome), clicked);
        // the thumb loads off the main thread (Utils.bindImage) and is set on it
        ImageView thumb = parisRow.findViewById(R.id.city_image);
        // The loop waits at most 200 × 10 ms, about 2 s, idling the looper each time so the posted
        // image set can run.
        for (int i = 0; i < 200 && thumb.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, thumb.getDrawable().getIntrinsicWidth());
        // a row reused for a guide without a thumb shows no picture
        adapter.setmDataSet(new ArrayList<BusinessObject>(Arrays.asList(rome)));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 now shows Rome, which has no thumb, so its image view must be hidden rather than
        // keep Paris's picture.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.city_image).getVisibility());
    }

    @Test
    public void weatherCellsShowDegreesShortDayAndGivenWidth() {
        // The 120 passed here is the cell width, checked below.
        WeatherMulticastRecyclerAdapter adapter = new WeatherMulticastRecyclerAdapter(120);
        adapter.setmDataSet(new ArrayList<>(Arrays.asList(
                parse("{temp_max:'31',temp_min:'',weekday:'Monday'}", WeatherForecastModel.class))));
        View cell = show(adapter).getChildAt(0);

        // The maximum is shown with a degree sign appended.
        assertEquals("31\u00b0", ((TextView) cell.findViewById(R.id.max)).getText().toString());
        assertEquals("Mon", ((TextView) cell.findViewById(R.id.weekday)).getText().toString());
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.min).getVisibility());
        assertEquals(120, cell.getWidth());
    }

    @Test
    public void parallaxShiftsBackgroundAgainstTheSwipe() {
        FrameLayout page = new FrameLayout(activity);
        View background = new View(activity);
        background.setId(R.id.background);
        page.addView(background);
        // A page 320 wide, laid out so the transformer sees a real width.
        page.layout(0, 0, 320, 200);
        new ParallaxPageTransformer().transformPage(page, 0.5f);
        // At position 0.5 on a 320-wide page, the background must move exactly 10 px left, with
        // zero tolerance.
        assertEquals(-10f, background.getTranslationX(), 0f);
    }
}
