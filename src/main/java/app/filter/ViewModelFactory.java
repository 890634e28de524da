/*
 * One Provider class covers eight view models and selects one by an integer id set at
 * construction. Each call to get constructs a new view model. Camera, gallery and splash take no
 * arguments. Collage, edit image, stickers and template each receive the result of the component's
 * collageRepository helper. The main screen gets a MainRepositoryImpl built from the component's
 * API service and template DAO providers.
 */
package app.filter;

import com.minebex.collagemaker.aiphoto.app.SingletonComponentImpl;
import com.minebex.collagemaker.aiphoto.data.database.dao.TemplateDao;
import com.minebex.collagemaker.aiphoto.data.network.service.ApiService;
import com.minebex.collagemaker.aiphoto.data.repository.main.MainRepositoryImpl;
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraViewModel;
import com.minebex.collagemaker.aiphoto.ui.component.collage.CollageViewModel;
import com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageViewModel;
import com.minebex.collagemaker.aiphoto.ui.component.gallery.GalleryViewModel;
import com.minebex.collagemaker.aiphoto.ui.component.main.MainViewModel;
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashViewModel;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel.StickersViewModel;
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateViewModel;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    public final SingletonComponentImpl component;
    /**
     * Chooses the case in get, from 0 to 7; any other value fails with an AssertionError holding
     * the id.
     */
    public final int providerId;

    public ViewModelFactory(SingletonComponentImpl singletonComponentImpl, int i) {
        this.component = singletonComponentImpl;
        this.providerId = i;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.component;
        int i = this.providerId;
        switch (i) {
            case 0:
                return new CameraViewModel();
            case 1:
                return new CollageViewModel(SingletonComponentImpl.collageRepository(singletonComponentImpl));
            case 2:
                return new EditImageViewModel(SingletonComponentImpl.collageRepository(singletonComponentImpl));
            case 3:
                return new GalleryViewModel();
            case 4:
                // A fresh MainRepositoryImpl is built on every call, so each MainViewModel gets
                // its own repository, while the service and DAO come from the shared component
                // providers.
                return new MainViewModel(new MainRepositoryImpl((ApiService) singletonComponentImpl.apiServiceProvider.get(), (TemplateDao) singletonComponentImpl.templateDaoProvider.get()));
            case 5:
                return new SplashViewModel();
            case 6:
                return new StickersViewModel(SingletonComponentImpl.collageRepository(singletonComponentImpl));
            case 7:
                return new TemplateViewModel(SingletonComponentImpl.collageRepository(singletonComponentImpl));
            default:
                throw new AssertionError(i);
        }
    }
}
